/*
 * Binds the plan detail screen's views onto a PlanDetailFragment's fields by resource id, and
 * wires three of them to the fragment's single click handler. The constructor must run after the
 * layout is inflated. Every lookup is required, so a missing or wrong-typed view makes it throw.
 * unbind reverses the work: it nulls each field it set and detaches the three click listeners, and
 * it may run only once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class PlanDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null also marks the binding as
   * already cleared.
   */
  private PlanDetailFragment target;

  /**
   * The click views are kept here so that unbind can still detach their listeners after the
   * fragment's own fields are cleared.
   */
  private View btDeliveryDetailView;

  private View tvOpenAgainView;

  private View btCancelOrderView;

  /**
   * Fills the fragment's fields one by one. source is the inflated root that every id is searched
   * under, so all ids must live in that one tree.
   */
  @UiThread
  public PlanDetailFragment_ViewBinding(final PlanDetailFragment target, View source) {
    this.target = target;

    target.rvStep = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'rvStep'", RecyclerView.class);
    target.tvAddressDelivery = Utils.findRequiredViewAsType(source, R.id.tv_address_delivery, "field 'tvAddressDelivery'", TextView.class);
    target.llDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.ll_delivery_address, "field 'llDeliveryAddress'", LinearLayout.class);
    target.tvPhaName = Utils.findRequiredViewAsType(source, R.id.tv_pha_name, "field 'tvPhaName'", TextView.class);
    target.rvDelivery = Utils.findRequiredViewAsType(source, R.id.rv_delivery, "field 'rvDelivery'", RecyclerView.class);
    // A click view is first found as a plain View and only then cast, so the same object can fill
    // the field and also hold a listener. The description names both the field and the method for
    // the error raised when the id is absent.
    View view = Utils.findRequiredView(source, R.id.bt_delivery_detail, "field 'btDeliveryDetail' and method 'onViewClicked'");
    // The view is cast only to TextView, so any TextView subclass in the layout, such as a Button,
    // also fits here.
    target.btDeliveryDetail = Utils.castView(view, R.id.bt_delivery_detail, "field 'btDeliveryDetail'", TextView.class);
    btDeliveryDetailView = view;
    // The debouncing listener drops a tap that arrives before the reset posted by the previous tap
    // has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click views call the same handler with the tapped view, so onViewClicked must
        // tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
    target.llDeliveryAll = Utils.findRequiredViewAsType(source, R.id.ll_delivery_all, "field 'llDeliveryAll'", LinearLayout.class);
    target.tvClinicName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_name, "field 'tvClinicName'", TextView.class);
    target.tvPriceVisable = Utils.findRequiredViewAsType(source, R.id.tv_price_visable, "field 'tvPriceVisable'", TextView.class);
    target.tvDrugsFee = Utils.findRequiredViewAsType(source, R.id.tv_drugs_fee, "field 'tvDrugsFee'", TextView.class);
    target.tvServerFee = Utils.findRequiredViewAsType(source, R.id.tv_server_fee, "field 'tvServerFee'", TextView.class);
    target.tvHandleFee = Utils.findRequiredViewAsType(source, R.id.tv_handle_fee, "field 'tvHandleFee'", TextView.class);
    target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'tvDeliveryFee'", TextView.class);
    target.tvDiagnoseFee = Utils.findRequiredViewAsType(source, R.id.tv_diagnose_fee, "field 'tvDiagnoseFee'", TextView.class);
    target.tvTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_title, "field 'tvTotalTitle'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.tvPatientTitle = Utils.findRequiredViewAsType(source, R.id.tv_patient_title, "field 'tvPatientTitle'", TextView.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    target.tvDiseaseName = Utils.findRequiredViewAsType(source, R.id.tv_disease_name, "field 'tvDiseaseName'", TextView.class);
    target.tvDiseaseChinese = Utils.findRequiredViewAsType(source, R.id.tv_disease_chinese, "field 'tvDiseaseChinese'", TextView.class);
    target.rvPrescription = Utils.findRequiredViewAsType(source, R.id.tv_prescription, "field 'rvPrescription'", RecyclerView.class);
    target.tvDrugsBan = Utils.findRequiredViewAsType(source, R.id.tv_drugs_ban, "field 'tvDrugsBan'", TextView.class);
    target.tvReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'tvReturnTime'", TextView.class);
    target.tvRemake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    // The local view is reused for each click view, so its copy must be saved into the matching
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_open_again, "field 'tvOpenAgain' and method 'onViewClicked'");
    // This is the only click view cast to Button, so a plain TextView at this id would make the
    // cast fail and binding throw.
    target.tvOpenAgain = Utils.castView(view, R.id.tv_open_again, "field 'tvOpenAgain'", Button.class);
    tvOpenAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel_order, "field 'btCancelOrder' and method 'onViewClicked'");
    target.btCancelOrder = Utils.castView(view, R.id.bt_cancel_order, "field 'btCancelOrder'", TextView.class);
    btCancelOrderView = view;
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
    PlanDetailFragment target = this.target;
    // A second unbind throws instead of running again, because target is cleared just below on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the view tree be released while the fragment instance lives
    // on. Any later use of a field then fails at once.
    target.rvStep = null;
    target.tvAddressDelivery = null;
    target.llDeliveryAddress = null;
    target.tvPhaName = null;
    target.rvDelivery = null;
    target.btDeliveryDetail = null;
    target.llDelivery = null;
    target.llDeliveryAll = null;
    target.tvClinicName = null;
    target.tvPriceVisable = null;
    target.tvDrugsFee = null;
    target.tvServerFee = null;
    target.tvHandleFee = null;
    target.tvDeliveryFee = null;
    target.tvDiagnoseFee = null;
    target.tvTotalTitle = null;
    target.tvTotalFee = null;
    target.tvPatientTitle = null;
    target.tvPatientInfo = null;
    target.tvDiseaseName = null;
    target.tvDiseaseChinese = null;
    target.rvPrescription = null;
    target.tvDrugsBan = null;
    target.tvReturnTime = null;
    target.tvRemake = null;
    target.ivSign = null;
    target.tvOpenTime = null;
    target.tvOpenAgain = null;
    target.btCancelOrder = null;

    // The listeners are removed through the stored views, because the fragment's copies of these
    // views were already nulled above.
    btDeliveryDetailView.setOnClickListener(null);
    btDeliveryDetailView = null;
    tvOpenAgainView.setOnClickListener(null);
    tvOpenAgainView = null;
    btCancelOrderView.setOnClickListener(null);
    btCancelOrderView = null;
  }
}
