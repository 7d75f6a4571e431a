/*
 * Binds each @BindView field of OrderPayActivity to its view by id and releases them again. The
 * constructor looks up every required view under a root view and stores it into the activity's
 * fields; unbind clears them and can run only once. A lookup that finds no view, or finds a view
 * of the wrong type, fails with an exception whose message uses the given field description.
 */
package com.telvarix.doctor.mvp2.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks the binding as cleared.
   */
  private OrderPayActivity target;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // With no root given, the whole window's decor view is searched, so every id must be somewhere
    // in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target, View source) {
    this.target = target;

    target.tvClinicTitle = Utils.findRequiredViewAsType(source, R.id.tv_clinic_title, "field 'tvClinicTitle'", TextView.class);
    target.ivHeadSex = Utils.findRequiredViewAsType(source, R.id.iv_head_sex, "field 'ivHeadSex'", ImageView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", MediumBoldTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPatientTel = Utils.findRequiredViewAsType(source, R.id.tv_patient_tel, "field 'tvPatientTel'", TextView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    // fakeStatusBar is declared as a plain View, so this lookup needs no type check.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvConsultationFee = Utils.findRequiredViewAsType(source, R.id.tv_consultation_fee, "field 'tvConsultationFee'", TextView.class);
    target.tvDrugFee = Utils.findRequiredViewAsType(source, R.id.tv_drug_fee, "field 'tvDrugFee'", TextView.class);
    target.tvHandleFee = Utils.findRequiredViewAsType(source, R.id.tv_handle_fee, "field 'tvHandleFee'", TextView.class);
    target.tvCarriageFee = Utils.findRequiredViewAsType(source, R.id.tv_carriage_fee, "field 'tvCarriageFee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected with the layout even while the activity
    // object is still referenced.
    target.tvClinicTitle = null;
    target.ivHeadSex = null;
    target.tvPatientName = null;
    target.tvTime = null;
    target.tvPatientTel = null;
    target.tvPatientAge = null;
    target.tvTotalFee = null;
    target.ivCode = null;
    target.fakeStatusBar = null;
    target.tvBack = null;
    target.ivShare = null;
    target.tvConsultationFee = null;
    target.tvDrugFee = null;
    target.tvHandleFee = null;
    target.tvCarriageFee = null;
  }
}
