/*
 * Wires a PlanDetailActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the activity's fields. It attaches click listeners to three of those
 * views, and all three forward to the activity's onViewClicked, which tells them apart by the view
 * passed in. The three clicked views are also kept here so unbind can detach their listeners.
 * unbind must be called only once; after it the activity's view fields are null, and a second call
 * throws IllegalStateException.
 */
package com.telvarix.doctor.mvp2.activity.patient;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class PlanDetailActivity_ViewBinding implements Unbinder {
  private PlanDetailActivity target;

  /**
   * Kept only so unbind can remove the listener from the delivery-detail view; the matching field
   * on the activity is nulled separately.
   */
  private View deliveryDetailClickView;
  private View openAgainClickView;
  private View cancelOrderClickView;

  @UiThread
  public PlanDetailActivity_ViewBinding(PlanDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window; the content view must already be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanDetailActivity_ViewBinding(final PlanDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    target.rvStep = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'rvStep'", RecyclerView.class);
    target.tvAddressDelivery = Utils.findRequiredViewAsType(source, R.id.tv_address_delivery, "field 'tvAddressDelivery'", TextView.class);
    target.llDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.ll_delivery_address, "field 'llDeliveryAddress'", LinearLayout.class);
    target.tvPhaName = Utils.findRequiredViewAsType(source, R.id.tv_pha_name, "field 'tvPhaName'", TextView.class);
    target.rvDelivery = Utils.findRequiredViewAsType(source, R.id.rv_delivery, "field 'rvDelivery'", RecyclerView.class);
    // A clickable view is fetched once as a plain View and then cast for the field, so the same
    // instance receives both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.bt_delivery_detail, "field 'btDeliveryDetail' and method 'onViewClicked'");
    target.btDeliveryDetail = Utils.castView(view, R.id.bt_delivery_detail, "field 'btDeliveryDetail'", TextView.class);
    deliveryDetailClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the reset posted by the
    // previous click has run on the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.tv_open_again, "field 'tvOpenAgain' and method 'onViewClicked'");
    // This field is cast to Button while the other two clickable views are cast to TextView;
    // castView throws if the layout holds another class at this id.
    target.tvOpenAgain = Utils.castView(view, R.id.tv_open_again, "field 'tvOpenAgain'", Button.class);
    openAgainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel_order, "field 'btCancelOrder' and method 'onViewClicked'");
    target.btCancelOrder = Utils.castView(view, R.id.bt_cancel_order, "field 'btCancelOrder'", TextView.class);
    cancelOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCancelTips = Utils.findRequiredViewAsType(source, R.id.iv_cancel_tips, "field 'ivCancelTips'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanDetailActivity target = this.target;
    // Guards against a second unbind: target is cleared on the next line, so a repeat call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swip = null;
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
    target.ivCancelTips = null;

    // Each anonymous listener captured the activity as target, so the listeners are removed to
    // keep the views from holding the activity reachable after unbinding.
    deliveryDetailClickView.setOnClickListener(null);
    deliveryDetailClickView = null;
    openAgainClickView.setOnClickListener(null);
    openAgainClickView = null;
    cancelOrderClickView.setOnClickListener(null);
    cancelOrderClickView = null;
  }
}
