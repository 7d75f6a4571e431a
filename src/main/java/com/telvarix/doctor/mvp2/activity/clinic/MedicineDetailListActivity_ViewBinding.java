/*
 * Fills and clears the two RecyclerView fields of MedicineDetailListActivity, using their view
 * IDs.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class MedicineDetailListActivity_ViewBinding implements Unbinder {
  private MedicineDetailListActivity target;

  @UiThread
  public MedicineDetailListActivity_ViewBinding(MedicineDetailListActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicineDetailListActivity_ViewBinding(MedicineDetailListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view is not a RecyclerView; the
    // quoted field name appears in that error.
    target.rvMedicineHistory = Utils.findRequiredViewAsType(source, R.id.rv_medicine_history, "field 'rvMedicineHistory'", RecyclerView.class);
    target.rvLibDetail = Utils.findRequiredViewAsType(source, R.id.rv_lib_detail, "field 'rvLibDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineDetailListActivity target = this.target;
    // Clearing target first makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMedicineHistory = null;
    target.rvLibDetail = null;
  }
}
