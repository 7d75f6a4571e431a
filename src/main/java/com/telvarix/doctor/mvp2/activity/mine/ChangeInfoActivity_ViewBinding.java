/*
 * Connects ChangeInfoActivity to the views of its layout and routes taps on five of them back to
 * it. The two-argument constructor finds each required view by id under the given root, casts it
 * to the field's type and stores it on the target. Five of those views also get a debounced click
 * listener that calls target.onViewClicked, and they are kept in the view fields here. unbind
 * reverses all of this: it nulls the target's fields, detaches the five listeners and drops the
 * kept views, and it may run only once per binding.
 */
package com.telvarix.doctor.mvp2.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.doctor.widget.InputVerView;

public class ChangeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private ChangeInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener from the iv_head view; the next four view
   * fields do the same for bt_select_sex, bt_select_area, ivv_doctor_department and bt_save.
   */
  private View view7f0901e5;

  private View view7f0900b7;

  private View view7f0900b0;

  private View view7f090217;

  private View view7f0900a8;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  @UiThread
  public ChangeInfoActivity_ViewBinding(ChangeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeInfoActivity_ViewBinding(final ChangeInfoActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws IllegalStateException, with the description string in its message,
    // when the id is absent under source; castView throws the same way when the view is not of the
    // requested class.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view7f0901e5 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on a
    // later main-thread pass, so a quick double tap reaches onViewClicked once; all five listeners
    // forward the clicked view to the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a method are only assigned; they get no listener and so need no kept
    // reference for unbind.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tv_doctor_sex = Utils.findRequiredViewAsType(source, R.id.tv_doctor_sex, "field 'tv_doctor_sex'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_select_sex, "field 'btSelectSex' and method 'onViewClicked'");
    target.btSelectSex = Utils.castView(view, R.id.bt_select_sex, "field 'btSelectSex'", RelativeLayout.class);
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_select_area, "field 'btSelectArea' and method 'onViewClicked'");
    target.btSelectArea = Utils.castView(view, R.id.bt_select_area, "field 'btSelectArea'", LinearLayout.class);
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivvCardNo = Utils.findRequiredViewAsType(source, R.id.ivv_card_no, "field 'ivvCardNo'", InputVerView.class);
    target.ivvTel = Utils.findRequiredViewAsType(source, R.id.ivv_tel, "field 'ivvTel'", InputVerView.class);
    target.ivvDoctorNo = Utils.findRequiredViewAsType(source, R.id.ivv_doctor_no, "field 'ivvDoctorNo'", InputVerView.class);
    target.ivvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.ivv_doctor_title, "field 'ivvDoctorTitle'", InputVerView.class);
    target.ivvTitleNo = Utils.findRequiredViewAsType(source, R.id.ivv_title_no, "field 'ivvTitleNo'", InputVerView.class);
    view = Utils.findRequiredView(source, R.id.ivv_doctor_department, "field 'ivvDoctorDepartment' and method 'onViewClicked'");
    target.ivvDoctorDepartment = Utils.castView(view, R.id.ivv_doctor_department, "field 'ivvDoctorDepartment'", InputVerView.class);
    view7f090217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGoodAt = Utils.findRequiredViewAsType(source, R.id.bt_good_at, "field 'etGoodAt'", EditText.class);
    target.etDoctorDescribe = Utils.findRequiredViewAsType(source, R.id.et_doctor_describe, "field 'etDoctorDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first means a second unbind call fails at
    // the check with IllegalStateException instead of clearing twice.
    ChangeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding its views after unbind.
    target.ivHead = null;
    target.etName = null;
    target.tv_doctor_sex = null;
    target.tvSex = null;
    target.btSelectSex = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.btSelectArea = null;
    target.ivvCardNo = null;
    target.ivvTel = null;
    target.ivvDoctorNo = null;
    target.ivvDoctorTitle = null;
    target.ivvTitleNo = null;
    target.ivvDoctorDepartment = null;
    target.etGoodAt = null;
    target.etDoctorDescribe = null;
    target.btSave = null;
    target.swip = null;

    // Detaching each listener breaks the view's link to the anonymous listener, which holds the
    // activity through the captured target.
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f090217.setOnClickListener(null);
    view7f090217 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
