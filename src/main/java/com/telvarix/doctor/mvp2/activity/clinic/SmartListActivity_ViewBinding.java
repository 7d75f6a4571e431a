/*
 * Binds SmartListActivity's single RecyclerView field by id for ButterKnife's Unbinder and nulls
 * it in unbind. The activity is kept in target between the two calls.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class SmartListActivity_ViewBinding implements Unbinder {
  private SmartListActivity target;

  @UiThread
  public SmartListActivity_ViewBinding(SmartListActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartListActivity_ViewBinding(SmartListActivity target, View source) {
    this.target = target;

    target.rvMedicineHistory = Utils.findRequiredViewAsType(source, R.id.rv_medicine_history, "field 'rvMedicineHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartListActivity target = this.target;
    // A repeated unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMedicineHistory = null;
  }
}
