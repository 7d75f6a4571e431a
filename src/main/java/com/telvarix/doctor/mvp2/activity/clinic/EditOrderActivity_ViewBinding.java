/*
 * Binds EditOrderActivity's views by id into its fields and sends clicks on four of them to
 * onViewClicked, which switches on the view id. The constructor does all lookups and listener
 * wiring in one pass. unbind reverses this by clearing the fields, detaching the listeners and
 * dropping the target reference, and it may run only once.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class EditOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind call throw.
   */
  private EditOrderActivity target;

  /**
   * These four views keep references only so that unbind can remove their click listeners.
   */
  private View btAddAddressView;
  private View btEditAddressView;
  private View ivSelectTimeView;
  private View btSaveSureView;

  @UiThread
  public EditOrderActivity_ViewBinding(EditOrderActivity target) {
    // For an activity, the window's decor view serves as the root that every id lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrderActivity_ViewBinding(final EditOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view has a different type; the quoted
    // field text goes into that error message.
    target.ivSexHead = Utils.findRequiredViewAsType(source, R.id.iv_sex_head, "field 'ivSexHead'", ImageView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", MediumBoldTextView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    // The lookup and the cast are done as separate steps so that the raw view can also be stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.bt_add_address, "field 'btAddAddress' and method 'onViewClicked'");
    target.btAddAddress = Utils.castView(view, R.id.bt_add_address, "field 'btAddAddress'", TextView.class);
    btAddAddressView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressTel = Utils.findRequiredViewAsType(source, R.id.tv_address_tel, "field 'tvAddressTel'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_edit_address, "field 'btEditAddress' and method 'onViewClicked'");
    target.btEditAddress = Utils.castView(view, R.id.bt_edit_address, "field 'btEditAddress'", ImageView.class);
    btEditAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_time, "field 'ivSelectTime' and method 'onViewClicked'");
    target.ivSelectTime = Utils.castView(view, R.id.iv_select_time, "field 'ivSelectTime'", ImageView.class);
    ivSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no click listener is attached, so taps reach onViewClicked through
    // ivSelectTime instead.
    target.btSelectTime = Utils.findRequiredViewAsType(source, R.id.bt_select_time, "field 'btSelectTime'", RelativeLayout.class);
    target.tvFeeHospital = Utils.findRequiredViewAsType(source, R.id.tv_fee_hospital, "field 'tvFeeHospital'", TextView.class);
    target.tvFeeServer = Utils.findRequiredViewAsType(source, R.id.tv_fee_server, "field 'tvFeeServer'", TextView.class);
    target.tvFeeDrug = Utils.findRequiredViewAsType(source, R.id.tv_fee_drug, "field 'tvFeeDrug'", TextView.class);
    target.tvFeeTotal = Utils.findRequiredViewAsType(source, R.id.tv_fee_total, "field 'tvFeeTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_save_sure, "field 'btSaveSure' and method 'onViewClicked'");
    target.btSaveSure = Utils.castView(view, R.id.bt_save_sure, "field 'btSaveSure'", Button.class);
    btSaveSureView = view;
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
    EditOrderActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the check above.
    this.target = null;

    target.ivSexHead = null;
    target.tvPatientName = null;
    target.tvPatientAge = null;
    target.btAddAddress = null;
    target.tvAddressTel = null;
    target.tvAddressDetail = null;
    target.btEditAddress = null;
    target.tvSendTime = null;
    target.ivSelectTime = null;
    target.btSelectTime = null;
    target.tvFeeHospital = null;
    target.tvFeeServer = null;
    target.tvFeeDrug = null;
    target.tvFeeTotal = null;
    target.btSaveSure = null;

    // Removing the listeners stops these views from keeping a reference to the activity after
    // unbind.
    btAddAddressView.setOnClickListener(null);
    btAddAddressView = null;
    btEditAddressView.setOnClickListener(null);
    btEditAddressView = null;
    ivSelectTimeView.setOnClickListener(null);
    ivSelectTimeView = null;
    btSaveSureView.setOnClickListener(null);
    btSaveSureView = null;
  }
}
