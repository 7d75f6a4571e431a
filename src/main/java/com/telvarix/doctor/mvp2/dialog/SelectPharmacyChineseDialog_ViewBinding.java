/*
 * Binds SelectPharmacyChineseDialog's close button, both pharmacy lists and title into its fields,
 * and sets them to null on unbind so the dialog keeps no view references once its view is gone.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class SelectPharmacyChineseDialog_ViewBinding implements Unbinder {
  private SelectPharmacyChineseDialog target;

  /**
   * Every lookup throws an exception naming the field when the id is missing from source or the
   * view has a different type.
   */
  @UiThread
  public SelectPharmacyChineseDialog_ViewBinding(SelectPharmacyChineseDialog target, View source) {
    this.target = target;

    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.rvPharmacy = Utils.findRequiredViewAsType(source, R.id.rv_pharmacy, "field 'rvPharmacy'", RecyclerView.class);
    target.rvPharmacyChild = Utils.findRequiredViewAsType(source, R.id.rv_pharmacy_child, "field 'rvPharmacyChild'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  /**
   * A second call throws, because target is cleared before the fields are nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectPharmacyChineseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.rvPharmacy = null;
    target.rvPharmacyChild = null;
    target.tvTitle = null;
  }
}
