/*
 * Binds views in a MineFragment layout to the fragment's fields, and sends clicks from nine views
 * to the fragment's onViewClicked handlers. The constructor finds each view by resource id inside
 * the given source view, casts it to the field's declared type and assigns it. Each clickable view
 * is also kept in a field of this object so its listener can be removed later. unbind reverses the
 * constructor: it clears the 18 fragment view fields and all nine listeners, and it works only
 * once per binding.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.doctor.widget.MyScrollView;
import com.telvarix.doctor.widget.SettingClickItemView;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null value is how a repeated unbind
   * is detected.
   */
  private MineFragment target;

  /**
   * Clickable views are held here as well as in the fragment, so unbind can still detach their
   * listeners after the fragment's own references have been nulled.
   */
  private View imgHeadPortraitView;

  private View btMinePharmacyView;

  private View btPersonInfoView;

  private View btIncomeView;

  private View btAboutUsView;

  private View btExplainView;

  private View btSettingView;

  private View btAuthenticationView;

  /**
   * tv_title has no fragment field, so this is the only reference kept to it, and it is used only
   * to detach its listener on unbind.
   */
  private View clickTargetView;

  /**
   * Must run on the UI thread, with source being an inflated root that contains every id below. If
   * an id is missing or its view is the wrong type, ButterKnife's Utils throws
   * IllegalStateException with the description string, so a layout change that drops a view fails
   * here at bind time.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Reused holder for each clickable view, which needs both a cast field assignment and a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_head_portrait, "field 'imgHeadPortrait' and method 'onViewClicked'");
    target.imgHeadPortrait = Utils.castView(view, R.id.img_head_portrait, "field 'imgHeadPortrait'", ImageView.class);
    imgHeadPortraitView = view;
    // The DebouncingOnClickListener ignores rapid repeat clicks. It passes the clicked view along
    // so one onViewClicked(View) can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling are found and cast in a single call.
    target.doctorHead = Utils.findRequiredViewAsType(source, R.id.iv_doctor_head, "field 'doctorHead'", ImageView.class);
    target.txtDoctorName = Utils.findRequiredViewAsType(source, R.id.txt_doctor_name, "field 'txtDoctorName'", MediumBoldTextView.class);
    target.txtClinicInfo = Utils.findRequiredViewAsType(source, R.id.txt_clinic_info, "field 'txtClinicInfo'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.ns = Utils.findRequiredViewAsType(source, R.id.ns, "field 'ns'", MyScrollView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", MediumBoldTextView.class);
    target.tvAuthenticationStatus = Utils.findRequiredViewAsType(source, R.id.tv_authentication_status, "field 'tvAuthenticationStatus'", TextView.class);
    target.ivAuthentication = Utils.findRequiredViewAsType(source, R.id.iv_authentication, "field 'ivAuthentication'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_mine_pharmacy, "field 'btMinePharmacy' and method 'onViewClicked'");
    target.btMinePharmacy = Utils.castView(view, R.id.bt_mine_pharmacy, "field 'btMinePharmacy'", SettingClickItemView.class);
    btMinePharmacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_person_info, "field 'btPersonInfo' and method 'onViewClicked'");
    target.btPersonInfo = Utils.castView(view, R.id.bt_person_info, "field 'btPersonInfo'", SettingClickItemView.class);
    btPersonInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_income, "field 'btIncome' and method 'onViewClicked'");
    target.btIncome = Utils.castView(view, R.id.bt_income, "field 'btIncome'", SettingClickItemView.class);
    btIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_about_us, "field 'btAboutUs' and method 'onViewClicked'");
    target.btAboutUs = Utils.castView(view, R.id.bt_about_us, "field 'btAboutUs'", SettingClickItemView.class);
    btAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_explain, "field 'btExplain' and method 'onViewClicked'");
    target.btExplain = Utils.castView(view, R.id.bt_explain, "field 'btExplain'", SettingClickItemView.class);
    btExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_setting, "field 'btSetting' and method 'onViewClicked'");
    target.btSetting = Utils.castView(view, R.id.bt_setting, "field 'btSetting'", SettingClickItemView.class);
    btSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_authentication, "field 'btAuthentication' and method 'onViewClicked'");
    target.btAuthentication = Utils.castView(view, R.id.bt_authentication, "field 'btAuthentication'", LinearLayout.class);
    btAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // viewBar is assigned as a plain View, so no type check against a narrower class happens.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    clickTargetView = view;
    // Unlike the other listeners, this one calls the no-argument onViewClicked overload, so the
    // title click is handled apart from the id-based dispatch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Releases the fragment's view references so the view hierarchy can be collected. Subclasses
   * that override it must call super. Calling unbind() twice throws on the second call, because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching any field marks this binding as spent.
    this.target = null;

    target.imgHeadPortrait = null;
    target.doctorHead = null;
    target.txtDoctorName = null;
    target.txtClinicInfo = null;
    target.llTitle = null;
    target.ns = null;
    target.swip = null;
    target.tvDoctorName = null;
    target.tvAuthenticationStatus = null;
    target.ivAuthentication = null;
    target.btMinePharmacy = null;
    target.btPersonInfo = null;
    target.btIncome = null;
    target.btAboutUs = null;
    target.btExplain = null;
    target.btSetting = null;
    target.btAuthentication = null;
    target.viewBar = null;

    // Each listener is removed because the anonymous listeners capture the fragment. The stored
    // view is then dropped so this object no longer holds it either.
    imgHeadPortraitView.setOnClickListener(null);
    imgHeadPortraitView = null;
    btMinePharmacyView.setOnClickListener(null);
    btMinePharmacyView = null;
    btPersonInfoView.setOnClickListener(null);
    btPersonInfoView = null;
    btIncomeView.setOnClickListener(null);
    btIncomeView = null;
    btAboutUsView.setOnClickListener(null);
    btAboutUsView = null;
    btExplainView.setOnClickListener(null);
    btExplainView = null;
    btSettingView.setOnClickListener(null);
    btSettingView = null;
    btAuthenticationView.setOnClickListener(null);
    btAuthenticationView = null;
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
  }
}
