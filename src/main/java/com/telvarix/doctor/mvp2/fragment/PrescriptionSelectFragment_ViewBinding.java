/*
 * Connects PrescriptionSelectFragment's list and refresh layout to the views with those ids under
 * the inflated root, and throws if either is missing or has another type. unbind nulls both fields
 * and may run only once, since target is cleared on the first call and a second call throws.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class PrescriptionSelectFragment_ViewBinding implements Unbinder {
  private PrescriptionSelectFragment target;

  @UiThread
  public PrescriptionSelectFragment_ViewBinding(PrescriptionSelectFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.swip = null;
  }
}
