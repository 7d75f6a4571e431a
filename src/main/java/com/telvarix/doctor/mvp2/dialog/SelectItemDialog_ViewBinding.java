/*
 * Binds a SelectItemDialog's list and cancel views from a layout root into its fields, and clears
 * them again on unbind so the dialog keeps no view references afterwards.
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

public class SelectItemDialog_ViewBinding implements Unbinder {
  private SelectItemDialog target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * has another type.
   */
  @UiThread
  public SelectItemDialog_ViewBinding(SelectItemDialog target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectItemDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvCancel = null;
  }
}
