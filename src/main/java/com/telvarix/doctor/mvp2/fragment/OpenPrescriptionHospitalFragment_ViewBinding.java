/*
 * Binds the views of a hospital-drugs prescription layout to fields of an
 * OpenPrescriptionHospitalFragment, and clears them again. The constructor searches the given root
 * view for each resource id, casts the match to the field's declared type and stores it on the
 * fragment. unbind forgets the fragment and nulls those same fields. Construction must come first,
 * and unbind may run at most once, because a repeat call throws IllegalStateException. Many ids
 * and field types here match the drugs-prescription binding, so renaming a shared id affects both.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.doctor.widget.ItemSelectView;

/**
 * Unbinder lets a holder release every view field of the fragment with a single unbind call.
 */
public class OpenPrescriptionHospitalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. Null afterward is how unbind detects a repeat call.
   */
  private OpenPrescriptionHospitalFragment target;

  /**
   * Requires source to hold a view for each id below, with a type assignable to the named class.
   * Otherwise the lookup throws IllegalStateException naming the field, and fields bound before
   * the failure stay set.
   */
  @UiThread
  public OpenPrescriptionHospitalFragment_ViewBinding(
      OpenPrescriptionHospitalFragment target, View source) {
    // Saved first so unbind can reach the fragment whatever the lookups do.
    this.target = target;

    target.tvPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'tvPharmacyName'", TextView.class);
    target.tvPharmacyPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_price_detail, "field 'tvPharmacyPriceDetail'", TextView.class);
    target.tvPharmacyPriceHandle = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_price_handle, "field 'tvPharmacyPriceHandle'", TextView.class);
    target.btSelectPharmacy = Utils.findRequiredViewAsType(source, R.id.bt_select_pharmacy, "field 'btSelectPharmacy'", TextView.class);
    target.btSelectPha = Utils.findRequiredViewAsType(source, R.id.bt_select_pha, "field 'btSelectPha'", TextView.class);
    // btAddHospital and the two select items above it are bound as TextView, so any TextView
    // subclass in the layout works at those ids.
    target.btAddHospital = Utils.findRequiredViewAsType(source, R.id.bt_add_hospital, "field 'btAddHospital'", TextView.class);
    target.tvHospitalDrugsName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_drugs_name, "field 'tvHospitalDrugsName'", TextView.class);
    target.tvHospitalNum = Utils.findRequiredViewAsType(source, R.id.tv_hospital_num, "field 'tvHospitalNum'", TextView.class);
    target.tvHospitalSku = Utils.findRequiredViewAsType(source, R.id.tv_hospital_sku, "field 'tvHospitalSku'", TextView.class);
    target.llHospital = Utils.findRequiredViewAsType(source, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
    // etHospitalDayTime, hospitalVeryTime and etRemake are this binding's only EditText fields, so
    // the layout must make those ids editable.
    target.etHospitalDayTime = Utils.findRequiredViewAsType(source, R.id.et_hospital_day_time, "field 'etHospitalDayTime'", EditText.class);
    target.hospitalVeryTime = Utils.findRequiredViewAsType(source, R.id.hospital_very_time, "field 'hospitalVeryTime'", EditText.class);
    target.tvHospitalUnit = Utils.findRequiredViewAsType(source, R.id.tv_hospital_unit, "field 'tvHospitalUnit'", TextView.class);
    target.tvHospitalEatWay = Utils.findRequiredViewAsType(source, R.id.tv_hospital_eat_way, "field 'tvHospitalEatWay'", TextView.class);
    target.llHospitalDrugs = Utils.findRequiredViewAsType(source, R.id.ll_hospital_drugs, "field 'llHospitalDrugs'", LinearLayout.class);
    // These ItemSelectView fields need the layout to use that widget class or a subclass of it at
    // these ids.
    target.btSelectWay = Utils.findRequiredViewAsType(source, R.id.bt_select_way, "field 'btSelectWay'", ItemSelectView.class);
    target.btSelectTaboo = Utils.findRequiredViewAsType(source, R.id.bt_select_taboo, "field 'btSelectTaboo'", ItemSelectView.class);
    target.etRemake = Utils.findRequiredViewAsType(source, R.id.et_remake, "field 'etRemake'", EditText.class);
    target.btSelectRemake = Utils.findRequiredViewAsType(source, R.id.bt_select_remake, "field 'btSelectRemake'", ItemSelectView.class);
    target.isvTime = Utils.findRequiredViewAsType(source, R.id.isv_time, "field 'isvTime'", ItemSelectView.class);
    target.isvVisible = Utils.findRequiredViewAsType(source, R.id.isv_visible, "field 'isvVisible'", ItemSelectView.class);
    target.tvServerFee = Utils.findRequiredViewAsType(source, R.id.tv_server_fee, "field 'tvServerFee'", TextView.class);
    target.ivServerFee = Utils.findRequiredViewAsType(source, R.id.iv_server_fee, "field 'ivServerFee'", ImageView.class);
    target.tvServerFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_server_fee_value, "field 'tvServerFeeValue'", TextView.class);
    // ivsServerFee is a RelativeLayout container despite its prefix, like rlServer and
    // rlDiagnosisFee below.
    target.ivsServerFee = Utils.findRequiredViewAsType(source, R.id.ivs_server_fee, "field 'ivsServerFee'", RelativeLayout.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    target.tvDrugsFee = Utils.findRequiredViewAsType(source, R.id.tv_drugs_fee, "field 'tvDrugsFee'", TextView.class);
    target.tvServersFee = Utils.findRequiredViewAsType(source, R.id.tv_servers_fee, "field 'tvServersFee'", TextView.class);
    target.rlServer = Utils.findRequiredViewAsType(source, R.id.rl_server, "field 'rlServer'", RelativeLayout.class);
    target.tvMachFee = Utils.findRequiredViewAsType(source, R.id.tv_mach_fee, "field 'tvMachFee'", TextView.class);
    target.tvDiagnosisFee = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_fee, "field 'tvDiagnosisFee'", TextView.class);
    target.rlDiagnosisFee = Utils.findRequiredViewAsType(source, R.id.rl_diagnosis_fee, "field 'rlDiagnosisFee'", RelativeLayout.class);
    target.llFeeDetail = Utils.findRequiredViewAsType(source, R.id.ll_fee_detail, "field 'llFeeDetail'", LinearLayout.class);
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_detail, "field 'tvShowDetail'", TextView.class);
    // Only btCreate is typed as Button. Once this lookup succeeds, all fields are bound.
    target.btCreate = Utils.findRequiredViewAsType(source, R.id.bt_create, "field 'btCreate'", Button.class);
  }

  /**
   * Mirrors the constructor field for field. A binding added above needs a matching null line
   * here, or the fragment keeps holding that view.
   */
  @Override
  @CallSuper
  public void unbind() {
    OpenPrescriptionHospitalFragment target = this.target;
    // A second call throws here, which makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before the fields marks this binding as spent.
    this.target = null;

    // The nulls follow lookup order only for readability; the order does not change the result.
    target.tvPharmacyName = null;
    target.tvPharmacyPriceDetail = null;
    target.tvPharmacyPriceHandle = null;
    target.btSelectPharmacy = null;
    target.btSelectPha = null;
    target.btAddHospital = null;
    target.tvHospitalDrugsName = null;
    target.tvHospitalNum = null;
    target.tvHospitalSku = null;
    target.llHospital = null;
    target.etHospitalDayTime = null;
    target.hospitalVeryTime = null;
    target.tvHospitalUnit = null;
    target.tvHospitalEatWay = null;
    target.llHospitalDrugs = null;
    target.btSelectWay = null;
    target.btSelectTaboo = null;
    target.etRemake = null;
    target.btSelectRemake = null;
    target.isvTime = null;
    target.isvVisible = null;
    target.tvServerFee = null;
    target.ivServerFee = null;
    target.tvServerFeeValue = null;
    target.ivsServerFee = null;
    target.tvPriceTotal = null;
    target.tvDrugsFee = null;
    target.tvServersFee = null;
    target.rlServer = null;
    target.tvMachFee = null;
    target.tvDiagnosisFee = null;
    target.rlDiagnosisFee = null;
    target.llFeeDetail = null;
    target.tvShowDetail = null;
    target.btCreate = null;
  }
}
