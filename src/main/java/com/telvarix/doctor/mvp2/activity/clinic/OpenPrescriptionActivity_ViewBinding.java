/*
 * Connects OpenPrescriptionActivity's view fields to the views found under a root view, and wires
 * the sex and age-unit labels' clicks to onViewClicked. unbind reverses this: it clears the fields
 * and detaches the two click listeners, and it may run only once per binding.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class OpenPrescriptionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is cleared there, which lets a second unbind be detected.
   */
  private OpenPrescriptionActivity target;

  /**
   * Keeps the sex label view so unbind can remove its click listener after the activity field is
   * cleared.
   */
  private View view7f0904d0;

  private View view7f0903e7;

  @UiThread
  public OpenPrescriptionActivity_ViewBinding(OpenPrescriptionActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenPrescriptionActivity_ViewBinding(final OpenPrescriptionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so layout changes must keep these ids and types.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.etPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view7f0904d0 = view;
    // Clicks go through a debouncing listener, which drops rapid repeats before calling
    // onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPatientAge = Utils.findRequiredViewAsType(source, R.id.et_patient_age, "field 'etPatientAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_age_unit, "field 'tvAgeUnit' and method 'onViewClicked'");
    target.tvAgeUnit = Utils.castView(view, R.id.tv_age_unit, "field 'tvAgeUnit'", TextView.class);
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDiseaseDetail = Utils.findRequiredViewAsType(source, R.id.et_disease_detail, "field 'etDiseaseDetail'", EditText.class);
    target.etDisease = Utils.findRequiredViewAsType(source, R.id.et_disease, "field 'etDisease'", EditText.class);
    target.btSavePrescription = Utils.findRequiredViewAsType(source, R.id.bt_save_prescription, "field 'btSavePrescription'", TextView.class);
    target.wayHerbsDrugs = Utils.findRequiredViewAsType(source, R.id.way_herbs_drugs, "field 'wayHerbsDrugs'", RadioButton.class);
    target.wayChineseDrugs = Utils.findRequiredViewAsType(source, R.id.way_chinese_drugs, "field 'wayChineseDrugs'", RadioButton.class);
    target.wayHospitalDrugs = Utils.findRequiredViewAsType(source, R.id.way_hospital_drugs, "field 'wayHospitalDrugs'", RadioButton.class);
    target.rgDrug = Utils.findRequiredViewAsType(source, R.id.rg_drug, "field 'rgDrug'", RadioGroup.class);
    target.flChild = Utils.findRequiredViewAsType(source, R.id.fl_child, "field 'flChild'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenPrescriptionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivMore = null;
    target.etPatientName = null;
    target.tvSex = null;
    target.etPatientAge = null;
    target.tvAgeUnit = null;
    target.etDiseaseDetail = null;
    target.etDisease = null;
    target.btSavePrescription = null;
    target.wayHerbsDrugs = null;
    target.wayChineseDrugs = null;
    target.wayHospitalDrugs = null;
    target.rgDrug = null;
    target.flChild = null;

    // Removing the listeners drops the anonymous classes' references to the activity held by these
    // views.
    view7f0904d0.setOnClickListener(null);
    view7f0904d0 = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
  }
}
