/*
 * Binds the widgets of the prescription-editing screen to fields on an EditPrescriptionActivity
 * and routes clicks on six of them to its single onViewClicked handler. The constructor looks up
 * each widget by resource id under a root view, casts it to the declared widget type and stores it
 * on the target. Clickable widgets also get a debouncing listener and are remembered in this
 * object's own fields. unbind reverses all of this and may run only once per binding; a second
 * call throws. Both methods are marked for the UI thread.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class EditPrescriptionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect that the bindings were
   * already cleared.
   */
  private EditPrescriptionActivity target;

  /**
   * The six View fields hold the clickable widgets separately from the target's fields, because
   * unbind nulls the target's fields first and still needs these references to detach the
   * listeners.
   */
  private View selectPharmacyView;

  private View editPharmacyView;

  private View usageView;

  private View selectEyesView;

  private View noUserView;

  private View sendPatientView;

  @UiThread
  public EditPrescriptionActivity_ViewBinding(EditPrescriptionActivity target) {
    // Uses the window's decor view as the search root so that every id in the window's content can
    // be found; the activity's layout must already be in place, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPrescriptionActivity_ViewBinding(final EditPrescriptionActivity target,
      View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable widget between its lookup and its listener
    // setup.
    View view;
    // Looks up and casts in one step; the quoted text names the field so that a missing or wrongly
    // typed view yields a readable error.
    target.rvDoctorAdvice = Utils.findRequiredViewAsType(source, R.id.rv_doctor_advice, "field 'rvDoctorAdvice'", LinearLayout.class);
    target.ivPharmacyHead = Utils.findRequiredViewAsType(source, R.id.iv_pharmacy_head, "field 'ivPharmacyHead'", ImageView.class);
    target.tvPrescriptionName = Utils.findRequiredViewAsType(source, R.id.tv_prescription_name, "field 'tvPrescriptionName'", TextView.class);
    target.tvPrescriptionNum = Utils.findRequiredViewAsType(source, R.id.tv_prescription_num, "field 'tvPrescriptionNum'", TextView.class);
    target.tvPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'tvPharmacyName'", MediumBoldTextView.class);
    target.tvPharmacyDistance = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_distance, "field 'tvPharmacyDistance'", TextView.class);
    // Clickable widgets are first found as plain Views so the same reference can be cast for the
    // target field, kept for unbind, and given a listener; the message names both the field and
    // the handler.
    view = Utils.findRequiredView(source, R.id.bt_select_pharmacy, "field 'btSelectPharmacy' and method 'onViewClicked'");
    target.btSelectPharmacy = Utils.castView(view, R.id.bt_select_pharmacy, "field 'btSelectPharmacy'", LinearLayout.class);
    selectPharmacyView = view;
    // The debouncing listener collapses rapid repeat taps, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, so onViewClicked has to branch on the id of the
        // clicked view p0.
        target.onViewClicked(p0);
      }
    });
    target.tvPrescriptionDetail = Utils.findRequiredViewAsType(source, R.id.tv_prescription_detail, "field 'tvPrescriptionDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_edit_pharmacy, "field 'btEditPharmacy' and method 'onViewClicked'");
    target.btEditPharmacy = Utils.castView(view, R.id.bt_edit_pharmacy, "field 'btEditPharmacy'", LinearLayout.class);
    editPharmacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWaySelect = Utils.findRequiredViewAsType(source, R.id.iv_way_select, "field 'ivWaySelect'", ImageView.class);
    target.tvUsage = Utils.findRequiredViewAsType(source, R.id.tv_usage, "field 'tvUsage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_usage, "field 'btUsage' and method 'onViewClicked'");
    target.btUsage = Utils.castView(view, R.id.bt_usage, "field 'btUsage'", RelativeLayout.class);
    usageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTotalPair = Utils.findRequiredViewAsType(source, R.id.et_total_pair, "field 'etTotalPair'", EditText.class);
    target.etDayPair = Utils.findRequiredViewAsType(source, R.id.et_day_pair, "field 'etDayPair'", EditText.class);
    target.etTimePair = Utils.findRequiredViewAsType(source, R.id.et_time_pair, "field 'etTimePair'", EditText.class);
    target.etFeeHospital = Utils.findRequiredViewAsType(source, R.id.et_fee_hospital, "field 'etFeeHospital'", EditText.class);
    target.etFeeService = Utils.findRequiredViewAsType(source, R.id.et_fee_service, "field 'etFeeService'", EditText.class);
    target.tvVisualStatus = Utils.findRequiredViewAsType(source, R.id.tv_visual_status, "field 'tvVisualStatus'", TextView.class);
    // The id bt_select_eyes is bound to the field llSelectEyes; searching by field name will not
    // find the id, and the reverse is also true.
    view = Utils.findRequiredView(source, R.id.bt_select_eyes, "field 'llSelectEyes' and method 'onViewClicked'");
    target.llSelectEyes = Utils.castView(view, R.id.bt_select_eyes, "field 'llSelectEyes'", LinearLayout.class);
    selectEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFeeHospital = Utils.findRequiredViewAsType(source, R.id.tv_fee_hospital, "field 'tvFeeHospital'", TextView.class);
    target.tvFeeServer = Utils.findRequiredViewAsType(source, R.id.tv_fee_server, "field 'tvFeeServer'", TextView.class);
    target.tvFeeDrug = Utils.findRequiredViewAsType(source, R.id.tv_fee_drug, "field 'tvFeeDrug'", TextView.class);
    target.tvFeeTotal = Utils.findRequiredViewAsType(source, R.id.tv_fee_total, "field 'tvFeeTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_no_user, "field 'btNoUser' and method 'onViewClicked'");
    // The layout must declare this view as a MediumBoldTextView, or the cast fails when the
    // activity is bound.
    target.btNoUser = Utils.castView(view, R.id.bt_no_user, "field 'btNoUser'", MediumBoldTextView.class);
    noUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable widget; every lookup after this one binds a field only and attaches no
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_send_patient, "field 'btSendPatient' and method 'onViewClicked'");
    target.btSendPatient = Utils.castView(view, R.id.bt_send_patient, "field 'btSendPatient'", MediumBoldTextView.class);
    sendPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", EditText.class);
    target.etPatientTel = Utils.findRequiredViewAsType(source, R.id.et_patient_tel, "field 'etPatientTel'", EditText.class);
    target.etPatientAge = Utils.findRequiredViewAsType(source, R.id.et_patient_age, "field 'etPatientAge'", EditText.class);
    // Both radio buttons and their group are bound separately, so the activity can read the choice
    // from the group or test either button directly.
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWomen = Utils.findRequiredViewAsType(source, R.id.rb_women, "field 'rbWomen'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.etDisease = Utils.findRequiredViewAsType(source, R.id.et_disease, "field 'etDisease'", EditText.class);
    target.etDiseaseDetail = Utils.findRequiredViewAsType(source, R.id.et_disease_detail, "field 'etDiseaseDetail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // reach the activity.
    EditPrescriptionActivity target = this.target;
    // A second call finds the target already null and throws instead of clearing a screen twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later call fails at the check above even if the clearing below is
    // interrupted.
    this.target = null;

    // Nulling every bound field drops the activity's references to its widgets, so the views are
    // not kept reachable through the activity after unbinding.
    target.rvDoctorAdvice = null;
    target.ivPharmacyHead = null;
    target.tvPrescriptionName = null;
    target.tvPrescriptionNum = null;
    target.tvPharmacyName = null;
    target.tvPharmacyDistance = null;
    target.btSelectPharmacy = null;
    target.tvPrescriptionDetail = null;
    target.btEditPharmacy = null;
    target.ivWaySelect = null;
    target.tvUsage = null;
    target.btUsage = null;
    target.etTotalPair = null;
    target.etDayPair = null;
    target.etTimePair = null;
    target.etFeeHospital = null;
    target.etFeeService = null;
    target.tvVisualStatus = null;
    target.llSelectEyes = null;
    target.tvFeeHospital = null;
    target.tvFeeServer = null;
    target.tvFeeDrug = null;
    target.tvFeeTotal = null;
    target.btNoUser = null;
    target.btSendPatient = null;
    target.etPatientName = null;
    target.etPatientTel = null;
    target.etPatientAge = null;
    target.rbMan = null;
    target.rbWomen = null;
    target.rgSex = null;
    target.llUserInfo = null;
    target.etDisease = null;
    target.etDiseaseDetail = null;

    // Each anonymous listener captures the target. Removing the listeners stops the widgets from
    // keeping the activity reachable, and it also stops late clicks from reaching an unbound
    // screen.
    selectPharmacyView.setOnClickListener(null);
    selectPharmacyView = null;
    editPharmacyView.setOnClickListener(null);
    editPharmacyView = null;
    usageView.setOnClickListener(null);
    usageView = null;
    selectEyesView.setOnClickListener(null);
    selectEyesView = null;
    noUserView.setOnClickListener(null);
    noUserView = null;
    sendPatientView.setOnClickListener(null);
    // After this line the binding holds no references to either the activity or its widgets.
    sendPatientView = null;
  }
}
