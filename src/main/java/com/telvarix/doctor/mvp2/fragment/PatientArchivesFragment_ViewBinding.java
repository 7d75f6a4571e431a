/*
 * Connects each view field of PatientArchivesFragment to the view with the matching id inside the
 * inflated layout, and later releases those references. The constructor does all the lookups at
 * once, so the fragment's fields are usable as soon as it returns. unbind undoes this and may run
 * only once per binding, since it clears target and throws if target is already cleared.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.RoundImageView;

/**
 * Holds no state besides target; one instance covers one inflated layout.
 */
public class PatientArchivesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as cleared.
   */
  private PatientArchivesFragment target;

  @UiThread
  public PatientArchivesFragment_ViewBinding(PatientArchivesFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and checks the view's type; the quoted text names the
    // field in the error thrown when the id is absent or the type does not match.
    target.ivPatientHead = Utils.findRequiredViewAsType(source, R.id.iv_patient_head, "field 'ivPatientHead'", RoundImageView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    target.btEditPatient = Utils.findRequiredViewAsType(source, R.id.bt_edit_patient, "field 'btEditPatient'", ImageView.class);
    target.tvPatientWechat = Utils.findRequiredViewAsType(source, R.id.tv_patient_wechat, "field 'tvPatientWechat'", TextView.class);
    target.tvPatientTel = Utils.findRequiredViewAsType(source, R.id.tv_patient_tel, "field 'tvPatientTel'", TextView.class);
    target.tvBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'tvBuyTime'", TextView.class);
    target.tvHabit = Utils.findRequiredViewAsType(source, R.id.tv_habit, "field 'tvHabit'", TextView.class);
    target.tvJwHistory = Utils.findRequiredViewAsType(source, R.id.tv_jw_history, "field 'tvJwHistory'", TextView.class);
    target.tvImages = Utils.findRequiredViewAsType(source, R.id.tv_images, "field 'tvImages'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.tvPatientDisease = Utils.findRequiredViewAsType(source, R.id.tv_patient_disease, "field 'tvPatientDisease'", TextView.class);
    target.tvDrugsDetail = Utils.findRequiredViewAsType(source, R.id.tv_drugs_detail, "field 'tvDrugsDetail'", TextView.class);
    target.tvDrugsTips = Utils.findRequiredViewAsType(source, R.id.tv_drugs_tips, "field 'tvDrugsTips'", TextView.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.btCreate = Utils.findRequiredViewAsType(source, R.id.bt_create, "field 'btCreate'", Button.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientArchivesFragment target = this.target;
    // A second unbind on the same binding reaches here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding keeps no link to the fragment after this call.
    this.target = null;

    // Nulling every field drops the fragment's links to the old view tree; code that touches these
    // fields after unbind gets null.
    target.ivPatientHead = null;
    target.tvPatientName = null;
    target.tvPatientInfo = null;
    target.btEditPatient = null;
    target.tvPatientWechat = null;
    target.tvPatientTel = null;
    target.tvBuyTime = null;
    target.tvHabit = null;
    target.tvJwHistory = null;
    target.tvImages = null;
    target.rvImage = null;
    target.tvPatientDisease = null;
    target.tvDrugsDetail = null;
    target.tvDrugsTips = null;
    target.rvRecord = null;
    target.btCreate = null;
    target.llRecord = null;
    target.ivWechat = null;
  }
}
