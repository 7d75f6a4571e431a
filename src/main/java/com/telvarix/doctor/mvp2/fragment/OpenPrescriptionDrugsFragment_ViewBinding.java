/*
 * Wires the views of a prescription-drugs layout into fields of an OpenPrescriptionDrugsFragment,
 * and later clears them. The constructor takes the fragment and the root view of its layout. It
 * looks up each view by resource id, casts it to the field's declared type and assigns it. unbind
 * drops the fragment reference and sets the same fields back to null. The two must run in that
 * order, and unbind only once, because a second call throws; both are marked for the UI thread,
 * where views may be touched.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.doctor.widget.ItemSelectView;

/**
 * Implementing the library's Unbinder contract lets a caller release every view reference held by
 * the fragment through a single unbind call.
 */
public class OpenPrescriptionDrugsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until unbind, and null
   * afterward is the already-unbound marker that unbind checks.
   */
  private OpenPrescriptionDrugsFragment target;

  /**
   * Precondition: source must contain a view for every id below, each of a type assignable to the
   * named class. A missing id or a wrong type makes the lookup throw IllegalStateException with
   * the quoted field text in its message. The constructor then stops part way, leaving the fields
   * bound before the failure set.
   */
  @UiThread
  public OpenPrescriptionDrugsFragment_ViewBinding(OpenPrescriptionDrugsFragment target,
      View source) {
    // Stored before any lookup so that unbind can later reach the same fragment.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A layout that
    // renames an id or swaps a widget type therefore fails here, at bind time, rather than at
    // first use.
    target.tvPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'tvPharmacyName'", TextView.class);
    target.tvPharmacyPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_price_detail, "field 'tvPharmacyPriceDetail'", TextView.class);
    target.tvPharmacyPriceHandle = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_price_handle, "field 'tvPharmacyPriceHandle'", TextView.class);
    // btSelectPharmacy, btSelectPha and btAddHerbs are bound as TextView rather than Button, so
    // the layout may use any TextView subclass for them.
    target.btSelectPharmacy = Utils.findRequiredViewAsType(source, R.id.bt_select_pharmacy, "field 'btSelectPharmacy'", TextView.class);
    target.btSelectPha = Utils.findRequiredViewAsType(source, R.id.bt_select_pha, "field 'btSelectPha'", TextView.class);
    target.tvDrugsNum = Utils.findRequiredViewAsType(source, R.id.tv_drugs_num, "field 'tvDrugsNum'", TextView.class);
    target.tvDrugsWeight = Utils.findRequiredViewAsType(source, R.id.tv_drugs_weight, "field 'tvDrugsWeight'", TextView.class);
    target.btAddHerbs = Utils.findRequiredViewAsType(source, R.id.bt_add_herbs, "field 'btAddHerbs'", TextView.class);
    target.rvDrugsHerbs = Utils.findRequiredViewAsType(source, R.id.rv_drugs_herbs, "field 'rvDrugsHerbs'", RecyclerView.class);
    target.llDrugsDetail = Utils.findRequiredViewAsType(source, R.id.ll_drugs_detail, "field 'llDrugsDetail'", LinearLayout.class);
    // tvDose1 to tvDose4 and tvDose22 are bound as EditText, so the layout must use editable
    // fields at those ids. tvDose5, further down, is only a TextView.
    target.tvDose4 = Utils.findRequiredViewAsType(source, R.id.tv_dose_4, "field 'tvDose4'", EditText.class);
    target.tvTips5 = Utils.findRequiredViewAsType(source, R.id.tv_tips_5, "field 'tvTips5'", TextView.class);
    target.lTipsAll = Utils.findRequiredViewAsType(source, R.id.l_tips_all, "field 'lTipsAll'", LinearLayout.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'tvTips1'", TextView.class);
    target.tvDose1 = Utils.findRequiredViewAsType(source, R.id.tv_dose_1, "field 'tvDose1'", EditText.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'tvTips2'", TextView.class);
    target.tvDose2 = Utils.findRequiredViewAsType(source, R.id.tv_dose_2, "field 'tvDose2'", EditText.class);
    target.tvDose22 = Utils.findRequiredViewAsType(source, R.id.tv_dose_22, "field 'tvDose22'", EditText.class);
    target.tvTips3 = Utils.findRequiredViewAsType(source, R.id.tv_tips_3, "field 'tvTips3'", TextView.class);
    target.tvDose3 = Utils.findRequiredViewAsType(source, R.id.tv_dose_3, "field 'tvDose3'", EditText.class);
    target.tvTips4 = Utils.findRequiredViewAsType(source, R.id.tv_tips_4, "field 'tvTips4'", TextView.class);
    target.rvPlaster = Utils.findRequiredViewAsType(source, R.id.rv_plaster, "field 'rvPlaster'", RecyclerView.class);
    // btAddPlaster is bound as a LinearLayout, so the layout entry at this id must be a
    // LinearLayout or a subclass of it, not a button.
    target.btAddPlaster = Utils.findRequiredViewAsType(source, R.id.bt_add_plaster, "field 'btAddPlaster'", LinearLayout.class);
    target.llDrugsPlaster = Utils.findRequiredViewAsType(source, R.id.ll_drugs_plaster, "field 'llDrugsPlaster'", LinearLayout.class);
    // ItemSelectView is the app's own widget, and the layout must declare these ids with that
    // class or a subclass of it.
    target.btDrugsType = Utils.findRequiredViewAsType(source, R.id.bt_drugs_type, "field 'btDrugsType'", ItemSelectView.class);
    target.llHerbsDrugs = Utils.findRequiredViewAsType(source, R.id.ll_herbs_drugs, "field 'llHerbsDrugs'", LinearLayout.class);
    target.btSelectWay = Utils.findRequiredViewAsType(source, R.id.bt_select_way, "field 'btSelectWay'", ItemSelectView.class);
    target.btSelectTaboo = Utils.findRequiredViewAsType(source, R.id.bt_select_taboo, "field 'btSelectTaboo'", ItemSelectView.class);
    target.etRemake = Utils.findRequiredViewAsType(source, R.id.et_remake, "field 'etRemake'", EditText.class);
    target.btSelectRemake = Utils.findRequiredViewAsType(source, R.id.bt_select_remake, "field 'btSelectRemake'", ItemSelectView.class);
    target.isvTime = Utils.findRequiredViewAsType(source, R.id.isv_time, "field 'isvTime'", ItemSelectView.class);
    target.isvVisible = Utils.findRequiredViewAsType(source, R.id.isv_visible, "field 'isvVisible'", ItemSelectView.class);
    target.tvServerFee = Utils.findRequiredViewAsType(source, R.id.tv_server_fee, "field 'tvServerFee'", TextView.class);
    target.ivServerFee = Utils.findRequiredViewAsType(source, R.id.iv_server_fee, "field 'ivServerFee'", ImageView.class);
    target.tvServerFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_server_fee_value, "field 'tvServerFeeValue'", TextView.class);
    target.ivsServerFee = Utils.findRequiredViewAsType(source, R.id.ivs_server_fee, "field 'ivsServerFee'", RelativeLayout.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    target.tvDoseTips = Utils.findRequiredViewAsType(source, R.id.tv_dose_tips, "field 'tvDoseTips'", TextView.class);
    target.tvDrugsFee = Utils.findRequiredViewAsType(source, R.id.tv_drugs_fee, "field 'tvDrugsFee'", TextView.class);
    target.tvServersFee = Utils.findRequiredViewAsType(source, R.id.tv_servers_fee, "field 'tvServersFee'", TextView.class);
    target.rlServer = Utils.findRequiredViewAsType(source, R.id.rl_server, "field 'rlServer'", RelativeLayout.class);
    target.tvMachFee = Utils.findRequiredViewAsType(source, R.id.tv_mach_fee, "field 'tvMachFee'", TextView.class);
    target.tvDiagnosisFee = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_fee, "field 'tvDiagnosisFee'", TextView.class);
    target.rlDiagnosisFee = Utils.findRequiredViewAsType(source, R.id.rl_diagnosis_fee, "field 'rlDiagnosisFee'", RelativeLayout.class);
    target.llFeeDetail = Utils.findRequiredViewAsType(source, R.id.ll_fee_detail, "field 'llFeeDetail'", LinearLayout.class);
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_detail, "field 'tvShowDetail'", TextView.class);
    // btCreate is the only field in this binding typed as Button.
    target.btCreate = Utils.findRequiredViewAsType(source, R.id.bt_create, "field 'btCreate'", Button.class);
    target.tvTips6 = Utils.findRequiredViewAsType(source, R.id.tv_tips_6, "field 'tvTips6'", TextView.class);
    target.tvDose5 = Utils.findRequiredViewAsType(source, R.id.tv_dose_5, "field 'tvDose5'", TextView.class);
    // Last lookup: only once it succeeds is every listed field of the fragment set.
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
  }

  /**
   * Undoes the constructor, clearing each field set there so the fragment keeps no references to
   * the old view tree. Any binding added above needs a matching null line below.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the stored field can be cleared before the view fields are nulled
    // through this copy.
    OpenPrescriptionDrugsFragment target = this.target;
    // A second call finds null here and throws, so unbind is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference first marks this binding as used up and drops its hold on the
    // fragment.
    this.target = null;

    // The nulls follow the same order as the lookups, which keeps the two lists easy to compare;
    // the order has no effect on the result.
    target.tvPharmacyName = null;
    target.tvPharmacyPriceDetail = null;
    target.tvPharmacyPriceHandle = null;
    target.btSelectPharmacy = null;
    target.btSelectPha = null;
    target.tvDrugsNum = null;
    target.tvDrugsWeight = null;
    target.btAddHerbs = null;
    target.rvDrugsHerbs = null;
    target.llDrugsDetail = null;
    target.tvDose4 = null;
    target.tvTips5 = null;
    target.lTipsAll = null;
    target.tvTips1 = null;
    target.tvDose1 = null;
    target.tvTips2 = null;
    target.tvDose2 = null;
    target.tvDose22 = null;
    target.tvTips3 = null;
    target.tvDose3 = null;
    target.tvTips4 = null;
    target.rvPlaster = null;
    target.btAddPlaster = null;
    target.llDrugsPlaster = null;
    target.btDrugsType = null;
    target.llHerbsDrugs = null;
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
    target.tvDoseTips = null;
    target.tvDrugsFee = null;
    target.tvServersFee = null;
    target.rlServer = null;
    target.tvMachFee = null;
    target.tvDiagnosisFee = null;
    target.rlDiagnosisFee = null;
    target.llFeeDetail = null;
    target.tvShowDetail = null;
    target.btCreate = null;
    target.tvTips6 = null;
    target.tvDose5 = null;
    target.llUser = null;
  }
}
