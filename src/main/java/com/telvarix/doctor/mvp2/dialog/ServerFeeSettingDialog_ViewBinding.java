/*
 * Stores the fee dialog's cancel and confirm text views and the number picker into its fields.
 * unbind nulls them. No clicks are wired here, because the dialog sets its own listeners in
 * initView.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.telvarix.doctor.R;

public class ServerFeeSettingDialog_ViewBinding implements Unbinder {
  private ServerFeeSettingDialog target;

  @UiThread
  public ServerFeeSettingDialog_ViewBinding(ServerFeeSettingDialog target, View source) {
    this.target = target;

    // Required lookups, so a layout that lacks any of these ids fails here rather than later in
    // initView.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.pickSelect = Utils.findRequiredViewAsType(source, R.id.pick_select, "field 'pickSelect'", NumberPickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerFeeSettingDialog target = this.target;
    // Clearing target first makes a second unbind call fail instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.pickSelect = null;
  }
}
