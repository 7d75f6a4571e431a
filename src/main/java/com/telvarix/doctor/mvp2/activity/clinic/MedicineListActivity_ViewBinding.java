/*
 * Fills and clears the single RecyclerView field of MedicineListActivity by view ID.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class MedicineListActivity_ViewBinding implements Unbinder {
  private MedicineListActivity target;

  @UiThread
  public MedicineListActivity_ViewBinding(MedicineListActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicineListActivity_ViewBinding(MedicineListActivity target, View source) {
    this.target = target;

    // Throws if the ID is absent or the view is not a RecyclerView.
    target.rvMedicineHistory = Utils.findRequiredViewAsType(source, R.id.rv_medicine_history, "field 'rvMedicineHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineListActivity target = this.target;
    // The first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMedicineHistory = null;
  }
}
