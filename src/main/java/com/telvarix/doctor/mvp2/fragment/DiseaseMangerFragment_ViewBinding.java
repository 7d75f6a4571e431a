/*
 * Binds DiseaseMangerFragment's list and refresh layout to views found by id, failing if either is
 * missing, and nulls them on unbind.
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

public class DiseaseMangerFragment_ViewBinding implements Unbinder {
  private DiseaseMangerFragment target;

  @UiThread
  public DiseaseMangerFragment_ViewBinding(DiseaseMangerFragment target, View source) {
    this.target = target;

    target.rvDisease = Utils.findRequiredViewAsType(source, R.id.rv_disease, "field 'rvDisease'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseMangerFragment target = this.target;
    // Throws on a second unbind, because the target reference is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDisease = null;
    target.swip = null;
  }
}
