/*
 * Binds the prescription-editing activity's views for one root view. Each view is looked up by
 * resource id, checked against an expected class and stored in a field of the activity. Eighteen
 * of them also get a click listener that forwards to the activity's single onViewClicked method.
 * The constructor must run after the layout holding these ids is in the root, because a missing id
 * fails at once. unbind must run once, afterwards; it clears the activity's fields and detaches
 * every listener this object attached.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.doctor.widget.ItemSelectView;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

/**
 * Holds the activity and the raw clickable views between construction and unbind. The activity
 * reference is what marks the binding as live.
 */
public class EditPrescriptionV2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and uses a null value to
   * reject a second call.
   */
  private EditPrescriptionV2Activity target;

  /**
   * This and the other View fields keep each view that received a click listener. unbind can then
   * detach the listeners even though it has already nulled the activity's own fields for the same
   * views.
   */
  private View viewTvShowDetail;

  private View viewTvServerFee;

  private View viewBtAddHerbs;

  private View viewBtSavePrescription;

  private View viewBtSelectPharmacy;

  private View viewBtSelectPha;

  private View viewBtAddChinese;

  private View viewBtSelectWay;

  private View viewBtSelectTaboo;

  private View viewBtDrugsType;

  private View viewBtSelectRemake;

  private View viewBtCreate;

  private View viewBtAddHospital;

  private View viewIsvTime;

  private View viewIsvVisible;

  private View viewIvsServerFee;

  private View viewBtAddPlaster;

  private View viewTvHospitalUnit;

  @UiThread
  public EditPrescriptionV2Activity_ViewBinding(EditPrescriptionV2Activity target) {
    // Uses the window's decor view as the search root. Any id inside the activity's content can be
    // found only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPrescriptionV2Activity_ViewBinding(final EditPrescriptionV2Activity target,
      View source) {
    // Stored first so unbind can later find the activity and confirm the binding has not been
    // cleared yet.
    this.target = target;

    // Reused for every view that needs both a typed field and a listener. Only the latest lookup
    // is held here; the matching View field keeps each one for good.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent from the root or the view is not an EditText. Construction therefore fails fast
    // instead of leaving a null field.
    target.etPatientName = Utils.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", EditText.class);
    target.etPatientAge = Utils.findRequiredViewAsType(source, R.id.et_patient_age, "field 'etPatientAge'", EditText.class);
    target.etDisease = Utils.findRequiredViewAsType(source, R.id.et_disease, "field 'etDisease'", EditText.class);
    target.etDiseaseDetail = Utils.findRequiredViewAsType(source, R.id.et_disease_detail, "field 'etDiseaseDetail'", EditText.class);
    // Clickable views are found once as plain Views, then cast, kept in a View field and given a
    // listener. The quoted text names both the field and the handler, so a missing id says which
    // two bindings broke.
    view = Utils.findRequiredView(source, R.id.tv_show_detail, "field 'tvShowDetail' and method 'onViewClicked'");
    target.tvShowDetail = Utils.castView(view, R.id.tv_show_detail, "field 'tvShowDetail'", TextView.class);
    viewTvShowDetail = view;
    // DebouncingOnClickListener drops further clicks until its re-enable step runs on the main
    // thread, so a fast double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same handler with the tapped view, and that
        // view is the only thing that tells the handler which control fired. The anonymous class
        // captures target, so the view keeps the activity reachable until unbind removes the
        // listener.
        target.onViewClicked(p0);
      }
    });
    // Only the RecyclerView reference is bound here; no adapter or layout manager is set in this
    // class.
    target.rvDrugsHerbs = Utils.findRequiredViewAsType(source, R.id.rv_drugs_herbs, "field 'rvDrugsHerbs'", RecyclerView.class);
    // The RadioGroup and its three RadioButtons are bound as separate fields. No checked-change
    // listener is attached here.
    target.rgDrug = Utils.findRequiredViewAsType(source, R.id.rg_drug, "field 'rgDrug'", RadioGroup.class);
    target.wayHerbsDrugs = Utils.findRequiredViewAsType(source, R.id.way_herbs_drugs, "field 'wayHerbsDrugs'", RadioButton.class);
    target.wayChineseDrugs = Utils.findRequiredViewAsType(source, R.id.way_chinese_drugs, "field 'wayChineseDrugs'", RadioButton.class);
    target.wayHospitalDrugs = Utils.findRequiredViewAsType(source, R.id.way_hospital_drugs, "field 'wayHospitalDrugs'", RadioButton.class);
    target.ivServerFee = Utils.findRequiredViewAsType(source, R.id.iv_server_fee, "field 'ivServerFee'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The cast succeeds only if the layout element is a MediumBoldTextView or a subclass of it. A
    // plain TextView with this id would throw.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAgeUnit = Utils.findRequiredViewAsType(source, R.id.tv_age_unit, "field 'tvAgeUnit'", TextView.class);
    target.llDrugsDetail = Utils.findRequiredViewAsType(source, R.id.ll_drugs_detail, "field 'llDrugsDetail'", LinearLayout.class);
    target.llHerbsDrugs = Utils.findRequiredViewAsType(source, R.id.ll_herbs_drugs, "field 'llHerbsDrugs'", LinearLayout.class);
    target.rvChineseDrugs = Utils.findRequiredViewAsType(source, R.id.rv_chinese_drugs, "field 'rvChineseDrugs'", RecyclerView.class);
    target.llChineseDrugs = Utils.findRequiredViewAsType(source, R.id.ll_chinese_drugs, "field 'llChineseDrugs'", LinearLayout.class);
    // Same find, cast, keep and listen sequence as the detail toggle; the server fee text is both
    // read by the activity and clickable.
    view = Utils.findRequiredView(source, R.id.tv_server_fee, "field 'tvServerFee' and method 'onViewClicked'");
    target.tvServerFee = Utils.castView(view, R.id.tv_server_fee, "field 'tvServerFee'", TextView.class);
    viewTvServerFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServerFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_server_fee_value, "field 'tvServerFeeValue'", TextView.class);
    target.tvDrugsFee = Utils.findRequiredViewAsType(source, R.id.tv_drugs_fee, "field 'tvDrugsFee'", TextView.class);
    target.tvServersFee = Utils.findRequiredViewAsType(source, R.id.tv_servers_fee, "field 'tvServersFee'", TextView.class);
    target.tvMachFee = Utils.findRequiredViewAsType(source, R.id.tv_mach_fee, "field 'tvMachFee'", TextView.class);
    target.llFeeDetail = Utils.findRequiredViewAsType(source, R.id.ll_fee_detail, "field 'llFeeDetail'", LinearLayout.class);
    target.tvDrugsNum = Utils.findRequiredViewAsType(source, R.id.tv_drugs_num, "field 'tvDrugsNum'", TextView.class);
    target.tvDrugsWeight = Utils.findRequiredViewAsType(source, R.id.tv_drugs_weight, "field 'tvDrugsWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_add_herbs, "field 'btAddHerbs' and method 'onViewClicked'");
    // The field type is TextView even though the name suggests a button. A Button in the layout
    // would still pass the cast because Button extends TextView.
    target.btAddHerbs = Utils.castView(view, R.id.bt_add_herbs, "field 'btAddHerbs'", TextView.class);
    viewBtAddHerbs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save_prescription, "field 'btSavePrescription' and method 'onViewClicked'");
    target.btSavePrescription = Utils.castView(view, R.id.bt_save_prescription, "field 'btSavePrescription'", TextView.class);
    viewBtSavePrescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two separate ids, bt_select_pharmacy and bt_select_pha, are bound to two fields. Both still
    // report to the same click handler.
    view = Utils.findRequiredView(source, R.id.bt_select_pharmacy, "field 'btSelectPharmacy' and method 'onViewClicked'");
    target.btSelectPharmacy = Utils.castView(view, R.id.bt_select_pharmacy, "field 'btSelectPharmacy'", TextView.class);
    viewBtSelectPharmacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_select_pha, "field 'btSelectPha' and method 'onViewClicked'");
    target.btSelectPha = Utils.castView(view, R.id.bt_select_pha, "field 'btSelectPha'", TextView.class);
    viewBtSelectPha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_chinese, "field 'btAddChinese' and method 'onViewClicked'");
    target.btAddChinese = Utils.castView(view, R.id.bt_add_chinese, "field 'btAddChinese'", TextView.class);
    viewBtAddChinese = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_select_way, "field 'btSelectWay' and method 'onViewClicked'");
    // The four selector rows from here on are cast to ItemSelectView, so the layout must use that
    // widget or a subclass for these ids.
    target.btSelectWay = Utils.castView(view, R.id.bt_select_way, "field 'btSelectWay'", ItemSelectView.class);
    viewBtSelectWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_select_taboo, "field 'btSelectTaboo' and method 'onViewClicked'");
    target.btSelectTaboo = Utils.castView(view, R.id.bt_select_taboo, "field 'btSelectTaboo'", ItemSelectView.class);
    viewBtSelectTaboo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_drugs_type, "field 'btDrugsType' and method 'onViewClicked'");
    target.btDrugsType = Utils.castView(view, R.id.bt_drugs_type, "field 'btDrugsType'", ItemSelectView.class);
    viewBtDrugsType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_select_remake, "field 'btSelectRemake' and method 'onViewClicked'");
    target.btSelectRemake = Utils.castView(view, R.id.bt_select_remake, "field 'btSelectRemake'", ItemSelectView.class);
    viewBtSelectRemake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_create, "field 'btCreate' and method 'onViewClicked'");
    // Unlike the other bt-prefixed fields, this one demands an actual Button, so a TextView at
    // this id would throw.
    target.btCreate = Utils.castView(view, R.id.bt_create, "field 'btCreate'", Button.class);
    viewBtCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_hospital, "field 'btAddHospital' and method 'onViewClicked'");
    target.btAddHospital = Utils.castView(view, R.id.bt_add_hospital, "field 'btAddHospital'", TextView.class);
    viewBtAddHospital = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields from here to the time selector are display or input only and get no listeners.
    target.llHospitalDrugs = Utils.findRequiredViewAsType(source, R.id.ll_hospital_drugs, "field 'llHospitalDrugs'", LinearLayout.class);
    target.tvPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'tvPharmacyName'", TextView.class);
    target.tvPharmacyPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_price_detail, "field 'tvPharmacyPriceDetail'", TextView.class);
    // The dose fields carry a tv prefix but are typed EditText. Since EditText extends TextView,
    // they can still be read like text labels and also take input.
    target.tvDose4 = Utils.findRequiredViewAsType(source, R.id.tv_dose_4, "field 'tvDose4'", EditText.class);
    target.tvTips5 = Utils.findRequiredViewAsType(source, R.id.tv_tips_5, "field 'tvTips5'", TextView.class);
    // lTipsAll is a LinearLayout that groups the tip rows; only the reference is stored here.
    target.lTipsAll = Utils.findRequiredViewAsType(source, R.id.l_tips_all, "field 'lTipsAll'", LinearLayout.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'tvTips1'", TextView.class);
    target.tvDose1 = Utils.findRequiredViewAsType(source, R.id.tv_dose_1, "field 'tvDose1'", EditText.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'tvTips2'", TextView.class);
    target.tvDose2 = Utils.findRequiredViewAsType(source, R.id.tv_dose_2, "field 'tvDose2'", EditText.class);
    target.tvTips3 = Utils.findRequiredViewAsType(source, R.id.tv_tips_3, "field 'tvTips3'", TextView.class);
    target.tvDose3 = Utils.findRequiredViewAsType(source, R.id.tv_dose_3, "field 'tvDose3'", EditText.class);
    target.tvTips4 = Utils.findRequiredViewAsType(source, R.id.tv_tips_4, "field 'tvTips4'", TextView.class);
    target.etRemake = Utils.findRequiredViewAsType(source, R.id.et_remake, "field 'etRemake'", EditText.class);
    // isvTime and isvVisible are ItemSelectView rows whose taps reach the shared handler like the
    // buttons above.
    view = Utils.findRequiredView(source, R.id.isv_time, "field 'isvTime' and method 'onViewClicked'");
    target.isvTime = Utils.castView(view, R.id.isv_time, "field 'isvTime'", ItemSelectView.class);
    viewIsvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isv_visible, "field 'isvVisible' and method 'onViewClicked'");
    target.isvVisible = Utils.castView(view, R.id.isv_visible, "field 'isvVisible'", ItemSelectView.class);
    viewIsvVisible = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivs_server_fee, "field 'ivsServerFee' and method 'onViewClicked'");
    // A RelativeLayout is the click target here, so taps anywhere in that container reach the
    // handler with the container as the argument.
    target.ivsServerFee = Utils.castView(view, R.id.ivs_server_fee, "field 'ivsServerFee'", RelativeLayout.class);
    viewIvsServerFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPharmacyPriceHandle = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_price_handle, "field 'tvPharmacyPriceHandle'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    // A third drug list sits beside the herbal and Chinese ones. Like them, it is only looked up
    // here.
    target.rvPlaster = Utils.findRequiredViewAsType(source, R.id.rv_plaster, "field 'rvPlaster'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_add_plaster, "field 'btAddPlaster' and method 'onViewClicked'");
    // The add-plaster control is a LinearLayout, so the whole row is clickable, not a single text
    // or button.
    target.btAddPlaster = Utils.castView(view, R.id.bt_add_plaster, "field 'btAddPlaster'", LinearLayout.class);
    viewBtAddPlaster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDrugsPlaster = Utils.findRequiredViewAsType(source, R.id.ll_drugs_plaster, "field 'llDrugsPlaster'", LinearLayout.class);
    target.tvChineseDose = Utils.findRequiredViewAsType(source, R.id.tv_chinese_dose, "field 'tvChineseDose'", TextView.class);
    target.tvHospitalDrugsName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_drugs_name, "field 'tvHospitalDrugsName'", TextView.class);
    target.tvHospitalNum = Utils.findRequiredViewAsType(source, R.id.tv_hospital_num, "field 'tvHospitalNum'", TextView.class);
    target.tvHospitalSku = Utils.findRequiredViewAsType(source, R.id.tv_hospital_sku, "field 'tvHospitalSku'", TextView.class);
    target.llHospital = Utils.findRequiredViewAsType(source, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
    // Two EditTexts for hospital dosing are bound without listeners. Any validation of their text
    // is left to the activity.
    target.etHospitalDayTime = Utils.findRequiredViewAsType(source, R.id.et_hospital_day_time, "field 'etHospitalDayTime'", EditText.class);
    target.hospitalVeryTime = Utils.findRequiredViewAsType(source, R.id.hospital_very_time, "field 'hospitalVeryTime'", EditText.class);
    target.tvHospitalEatWay = Utils.findRequiredViewAsType(source, R.id.tv_hospital_eat_way, "field 'tvHospitalEatWay'", TextView.class);
    target.tvDiagnosisFee = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_fee, "field 'tvDiagnosisFee'", TextView.class);
    // The diagnosis fee row and the server row are bound as RelativeLayouts for showing or hiding.
    // They are not clickable through this class.
    target.rlDiagnosisFee = Utils.findRequiredViewAsType(source, R.id.rl_diagnosis_fee, "field 'rlDiagnosisFee'", RelativeLayout.class);
    target.rlServer = Utils.findRequiredViewAsType(source, R.id.rl_server, "field 'rlServer'", RelativeLayout.class);
    // The last clickable binding; its View field is the last one detached in unbind.
    view = Utils.findRequiredView(source, R.id.tv_hospital_unit, "field 'tvHospitalUnit' and method 'onViewClicked'");
    target.tvHospitalUnit = Utils.castView(view, R.id.tv_hospital_unit, "field 'tvHospitalUnit'", TextView.class);
    viewTvHospitalUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is read into a local before the field is cleared, so the nulling below can
    // still reach it.
    EditPrescriptionV2Activity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means this binding object no longer references the activity, even
    // if a later step throws.
    this.target = null;

    // Every view field of the activity is set to null, so the activity stops holding the view
    // tree. Code in the activity that touches these fields after unbind gets a
    // NullPointerException.
    target.etPatientName = null;
    target.etPatientAge = null;
    target.etDisease = null;
    target.etDiseaseDetail = null;
    target.tvShowDetail = null;
    target.rvDrugsHerbs = null;
    target.rgDrug = null;
    target.wayHerbsDrugs = null;
    target.wayChineseDrugs = null;
    target.wayHospitalDrugs = null;
    target.ivServerFee = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivMore = null;
    target.tvSex = null;
    target.tvAgeUnit = null;
    target.llDrugsDetail = null;
    target.llHerbsDrugs = null;
    target.rvChineseDrugs = null;
    target.llChineseDrugs = null;
    target.tvServerFee = null;
    target.tvServerFeeValue = null;
    target.tvDrugsFee = null;
    target.tvServersFee = null;
    target.tvMachFee = null;
    target.llFeeDetail = null;
    target.tvDrugsNum = null;
    target.tvDrugsWeight = null;
    target.btAddHerbs = null;
    target.btSavePrescription = null;
    target.btSelectPharmacy = null;
    target.btSelectPha = null;
    target.btAddChinese = null;
    target.btSelectWay = null;
    target.btSelectTaboo = null;
    target.btDrugsType = null;
    target.btSelectRemake = null;
    target.btCreate = null;
    target.btAddHospital = null;
    target.llHospitalDrugs = null;
    target.tvPharmacyName = null;
    target.tvPharmacyPriceDetail = null;
    target.tvDose4 = null;
    target.tvTips5 = null;
    target.lTipsAll = null;
    target.tvTips1 = null;
    target.tvDose1 = null;
    target.tvTips2 = null;
    target.tvDose2 = null;
    target.tvTips3 = null;
    target.tvDose3 = null;
    target.tvTips4 = null;
    target.etRemake = null;
    target.isvTime = null;
    target.isvVisible = null;
    target.ivsServerFee = null;
    target.tvPharmacyPriceHandle = null;
    target.tvPriceTotal = null;
    target.rvPlaster = null;
    target.btAddPlaster = null;
    target.llDrugsPlaster = null;
    target.tvChineseDose = null;
    target.tvHospitalDrugsName = null;
    target.tvHospitalNum = null;
    target.tvHospitalSku = null;
    target.llHospital = null;
    target.etHospitalDayTime = null;
    target.hospitalVeryTime = null;
    target.tvHospitalEatWay = null;
    target.tvDiagnosisFee = null;
    target.rlDiagnosisFee = null;
    // The fields without listeners need only this nulling; the ones with listeners also need the
    // steps below.
    target.rlServer = null;
    target.tvHospitalUnit = null;

    // Listeners are removed through the saved View fields, because the activity's fields were just
    // nulled. Removing them drops the captured activity reference from each view.
    viewTvShowDetail.setOnClickListener(null);
    // Each View field is cleared right after its listener is removed, so this object keeps no
    // views either.
    viewTvShowDetail = null;
    viewTvServerFee.setOnClickListener(null);
    viewTvServerFee = null;
    viewBtAddHerbs.setOnClickListener(null);
    viewBtAddHerbs = null;
    viewBtSavePrescription.setOnClickListener(null);
    viewBtSavePrescription = null;
    viewBtSelectPharmacy.setOnClickListener(null);
    viewBtSelectPharmacy = null;
    viewBtSelectPha.setOnClickListener(null);
    viewBtSelectPha = null;
    viewBtAddChinese.setOnClickListener(null);
    viewBtAddChinese = null;
    viewBtSelectWay.setOnClickListener(null);
    viewBtSelectWay = null;
    viewBtSelectTaboo.setOnClickListener(null);
    viewBtSelectTaboo = null;
    viewBtDrugsType.setOnClickListener(null);
    viewBtDrugsType = null;
    viewBtSelectRemake.setOnClickListener(null);
    viewBtSelectRemake = null;
    // The create button is handled like every other clickable view; the order of these pairs
    // follows the order of binding.
    viewBtCreate.setOnClickListener(null);
    viewBtCreate = null;
    viewBtAddHospital.setOnClickListener(null);
    viewBtAddHospital = null;
    viewIsvTime.setOnClickListener(null);
    viewIsvTime = null;
    viewIsvVisible.setOnClickListener(null);
    viewIsvVisible = null;
    viewIvsServerFee.setOnClickListener(null);
    viewIvsServerFee = null;
    viewBtAddPlaster.setOnClickListener(null);
    viewBtAddPlaster = null;
    // The last pair; after it, neither this object nor the views hold a link back to the activity
    // through these bindings.
    viewTvHospitalUnit.setOnClickListener(null);
    viewTvHospitalUnit = null;
  }
}
