/*
 * Connects RegisterStepOneActivity's fields and click handling to its layout views, and detaches
 * them again. The constructor looks up each view by id and assigns it to the matching activity
 * field. Six clickable views also get a debounced listener that forwards to onViewClicked(View),
 * where the view id picks the action. unbind clears the fields and those listeners and may run
 * only once per binding.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class RegisterStepOneActivity_ViewBinding implements Unbinder {
  private RegisterStepOneActivity target;

  /**
   * References to the six views given click listeners, kept so unbind can remove those listeners.
   */
  private View cbAgreeBound;
  private View btAgreeDetailBound;
  private View tvSexBound;
  private View tvAreaBound;
  private View btRegisterBound;
  private View tvSendCodeBound;

  @UiThread
  public RegisterStepOneActivity_ViewBinding(RegisterStepOneActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterStepOneActivity_ViewBinding(final RegisterStepOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout. castView then checks the
    // view's type against the field, so a layout mismatch shows up at binding time.
    view = Utils.findRequiredView(source, R.id.cb_agree, "field 'cbAgree' and method 'onViewClicked'");
    target.cbAgree = Utils.castView(view, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    cbAgreeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_agree_detail, "field 'btAgreeDetail' and method 'onViewClicked'");
    target.btAgreeDetail = Utils.castView(view, R.id.bt_agree_detail, "field 'btAgreeDetail'", TextView.class);
    btAgreeDetailBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views used only as fields are found and typed in one call and get no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onViewClicked'");
    target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'", Button.class);
    btRegisterBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterStepOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAgree = null;
    target.btAgreeDetail = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvArea = null;
    target.tvHospital = null;
    target.btRegister = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivMore = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.tvPhone = null;

    // Removing the listeners drops their references to the activity through the captured target.
    cbAgreeBound.setOnClickListener(null);
    cbAgreeBound = null;
    btAgreeDetailBound.setOnClickListener(null);
    btAgreeDetailBound = null;
    tvSexBound.setOnClickListener(null);
    tvSexBound = null;
    tvAreaBound.setOnClickListener(null);
    tvAreaBound = null;
    btRegisterBound.setOnClickListener(null);
    btRegisterBound = null;
    tvSendCodeBound.setOnClickListener(null);
    tvSendCodeBound = null;
  }
}
