/*
 * Binds SelectPharmacyDialog's close button, clinic list, pharmacy list and title into its fields,
 * and sets them to null on unbind so the dialog holds no view references after its view is gone.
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

public class SelectPharmacyDialog_ViewBinding implements Unbinder {
  private SelectPharmacyDialog target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from source or the view
   * has the wrong type.
   */
  @UiThread
  public SelectPharmacyDialog_ViewBinding(SelectPharmacyDialog target, View source) {
    this.target = target;

    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.rvPharmacy = Utils.findRequiredViewAsType(source, R.id.rv_pharmacy, "field 'rvPharmacy'", RecyclerView.class);
    target.rvPharmacyChild = Utils.findRequiredViewAsType(source, R.id.rv_pharmacy_child, "field 'rvPharmacyChild'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  /**
   * Calling unbind twice throws, since target is set to null before the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectPharmacyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.rvPharmacy = null;
    target.rvPharmacyChild = null;
    target.tvTitle = null;
  }
}
