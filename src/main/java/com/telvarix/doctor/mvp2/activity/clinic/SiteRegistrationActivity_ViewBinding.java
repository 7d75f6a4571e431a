/*
 * Binds twenty view fields of SiteRegistrationActivity to views from its layout and clears them
 * again, implementing ButterKnife's Unbinder. A constructor looks up each view by resource id
 * under a root view and assigns it, cast to the expected widget type, straight into the activity's
 * fields. unbind later sets every one of those fields back to null. Between the two calls the
 * binding holds the activity in target, its only state, so unbind can run just once.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class SiteRegistrationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private SiteRegistrationActivity target;

  @UiThread
  public SiteRegistrationActivity_ViewBinding(SiteRegistrationActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // hierarchy can be found. Call it only after the content view is set, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteRegistrationActivity_ViewBinding(SiteRegistrationActivity target, View source) {
    // Stored before the lookups so that unbind has the activity whose fields it must clear.
    this.target = target;

    // Each lookup is required. If the id is absent under source or the view is not of the given
    // class, ButterKnife throws, and the quoted field description appears in the message. Fields
    // bound before the failing one stay assigned.
    target.ivSelectAddress = Utils.findRequiredViewAsType(source, R.id.iv_select_address, "field 'ivSelectAddress'", ImageView.class);
    target.btSelectPersonal = Utils.findRequiredViewAsType(source, R.id.bt_select_personal, "field 'btSelectPersonal'", ImageView.class);
    target.etPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", EditText.class);
    target.etPatientPhone = Utils.findRequiredViewAsType(source, R.id.et_patient_phone, "field 'etPatientPhone'", EditText.class);
    target.etPatientAge = Utils.findRequiredViewAsType(source, R.id.et_patient_age, "field 'etPatientAge'", EditText.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWomen = Utils.findRequiredViewAsType(source, R.id.rb_women, "field 'rbWomen'", RadioButton.class);
    target.tvTitleVocation = Utils.findRequiredViewAsType(source, R.id.tv_title_vocation, "field 'tvTitleVocation'", TextView.class);
    target.etVocation = Utils.findRequiredViewAsType(source, R.id.et_vocation, "field 'etVocation'", EditText.class);
    target.tvTitleNative = Utils.findRequiredViewAsType(source, R.id.tv_title_native, "field 'tvTitleNative'", TextView.class);
    target.etNative = Utils.findRequiredViewAsType(source, R.id.et_native, "field 'etNative'", EditText.class);
    target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tvConsigneeName'", TextView.class);
    target.tvConsigneeTel = Utils.findRequiredViewAsType(source, R.id.tv_consignee_tel, "field 'tvConsigneeTel'", TextView.class);
    target.tvConsigneeDetail = Utils.findRequiredViewAsType(source, R.id.tv_consignee_detail, "field 'tvConsigneeDetail'", TextView.class);
    target.llConsignee = Utils.findRequiredViewAsType(source, R.id.ll_consignee, "field 'llConsignee'", LinearLayout.class);
    target.btSiteCommit = Utils.findRequiredViewAsType(source, R.id.bt_site_commit, "field 'btSiteCommit'", Button.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
  }

  /**
   * CallSuper: a subclass that overrides unbind must call this version so the activity's fields
   * still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SiteRegistrationActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the activity and any later unbind call hits
    // the check above.
    this.target = null;

    // Dropping each view reference means the activity no longer points at its layout's views after
    // unbinding. Reading these fields afterwards yields null.
    target.ivSelectAddress = null;
    target.btSelectPersonal = null;
    target.etPatientName = null;
    target.etPatientPhone = null;
    target.etPatientAge = null;
    target.rbMan = null;
    target.rbWomen = null;
    target.tvTitleVocation = null;
    target.etVocation = null;
    target.tvTitleNative = null;
    target.etNative = null;
    target.tvConsigneeName = null;
    target.tvConsigneeTel = null;
    target.tvConsigneeDetail = null;
    target.llConsignee = null;
    target.btSiteCommit = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.rgSex = null;
  }
}
