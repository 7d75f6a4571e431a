/*
 * Binds 29 views of the Chinese-prescription layout to fields of an
 * OpenPrescriptionChineseFragment and later clears them. The constructor finds each view by
 * resource id in the source root and casts it to the field's type. No click listeners are
 * attached, so this class supplies only references, not behaviour. unbind nulls the same fields in
 * the same order and may run only once.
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

public class OpenPrescriptionChineseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value to detect a repeated call.
   */
  private OpenPrescriptionChineseFragment target;

  /**
   * Call on the UI thread with the fragment's inflated layout root. Each lookup throws
   * IllegalStateException naming the field if its id is missing or the view has the wrong class.
   * For example, if bt_create were a plain TextView instead of a Button, the check for
   * Button.class would fail here.
   */
  @UiThread
  public OpenPrescriptionChineseFragment_ViewBinding(OpenPrescriptionChineseFragment target,
      View source) {
    this.target = target;

    target.tvPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_name, "field 'tvPharmacyName'", TextView.class);
    target.tvPharmacyPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_price_detail, "field 'tvPharmacyPriceDetail'", TextView.class);
    target.tvPharmacyPriceHandle = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_price_handle, "field 'tvPharmacyPriceHandle'", TextView.class);
    // Some controls named bt... are declared here as TextView or ItemSelectView. The class passed
    // to each lookup must match the view actually at that id, because the cast is checked against
    // it.
    target.btSelectPharmacy = Utils.findRequiredViewAsType(source, R.id.bt_select_pharmacy, "field 'btSelectPharmacy'", TextView.class);
    target.btSelectPha = Utils.findRequiredViewAsType(source, R.id.bt_select_pha, "field 'btSelectPha'", TextView.class);
    target.tvChineseDose = Utils.findRequiredViewAsType(source, R.id.tv_chinese_dose, "field 'tvChineseDose'", TextView.class);
    target.btAddChinese = Utils.findRequiredViewAsType(source, R.id.bt_add_chinese, "field 'btAddChinese'", TextView.class);
    target.rvChineseDrugs = Utils.findRequiredViewAsType(source, R.id.rv_chinese_drugs, "field 'rvChineseDrugs'", RecyclerView.class);
    target.llChineseDrugs = Utils.findRequiredViewAsType(source, R.id.ll_chinese_drugs, "field 'llChineseDrugs'", LinearLayout.class);
    // These ids must hold an ItemSelectView, or a subclass of it, in the layout; otherwise binding
    // fails.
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
    target.tvDrugsFee = Utils.findRequiredViewAsType(source, R.id.tv_drugs_fee, "field 'tvDrugsFee'", TextView.class);
    target.tvServersFee = Utils.findRequiredViewAsType(source, R.id.tv_servers_fee, "field 'tvServersFee'", TextView.class);
    target.rlServer = Utils.findRequiredViewAsType(source, R.id.rl_server, "field 'rlServer'", RelativeLayout.class);
    target.tvMachFee = Utils.findRequiredViewAsType(source, R.id.tv_mach_fee, "field 'tvMachFee'", TextView.class);
    target.tvDiagnosisFee = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_fee, "field 'tvDiagnosisFee'", TextView.class);
    target.rlDiagnosisFee = Utils.findRequiredViewAsType(source, R.id.rl_diagnosis_fee, "field 'rlDiagnosisFee'", RelativeLayout.class);
    target.llFeeDetail = Utils.findRequiredViewAsType(source, R.id.ll_fee_detail, "field 'llFeeDetail'", LinearLayout.class);
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_detail, "field 'tvShowDetail'", TextView.class);
    target.btCreate = Utils.findRequiredViewAsType(source, R.id.bt_create, "field 'btCreate'", Button.class);
    target.btSelectWay = Utils.findRequiredViewAsType(source, R.id.bt_select_way, "field 'btSelectWay'", ItemSelectView.class);
  }

  /**
   * Nulls every bound field so the fragment no longer holds the destroyed view hierarchy, and
   * overrides must call super. Because target is cleared before the fields, a second call throws
   * IllegalStateException instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    OpenPrescriptionChineseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound. Nothing else needs undoing, since the
    // constructor set no listeners.
    target.tvPharmacyName = null;
    target.tvPharmacyPriceDetail = null;
    target.tvPharmacyPriceHandle = null;
    target.btSelectPharmacy = null;
    target.btSelectPha = null;
    target.tvChineseDose = null;
    target.btAddChinese = null;
    target.rvChineseDrugs = null;
    target.llChineseDrugs = null;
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
    target.btSelectWay = null;
  }
}
