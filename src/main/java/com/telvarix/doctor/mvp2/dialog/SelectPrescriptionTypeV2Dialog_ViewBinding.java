/*
 * Connects the prescription-type dialog to its inflated layout. It stores the grid RecyclerView
 * into the dialog and sends cancel-view clicks to onViewClicked through a debouncing listener.
 * unbind reverses both steps.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class SelectPrescriptionTypeV2Dialog_ViewBinding implements Unbinder {
  private SelectPrescriptionTypeV2Dialog target;

  private View tvCancelView;

  @UiThread
  public SelectPrescriptionTypeV2Dialog_ViewBinding(SelectPrescriptionTypeV2Dialog target,
      View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // A required lookup, so it fails if the layout has no tv_cancel view.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPrescriptionTypeV2Dialog target = this.target;
    // Clearing target first makes a second unbind call fail instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
