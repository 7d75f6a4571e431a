/*
 * Finds and casts the search box, list and refresh layout of SelectCommonlyPrescriptionFragment
 * into its fields, and sets those fields back to null on unbind.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class SelectCommonlyPrescriptionFragment_ViewBinding implements Unbinder {
  private SelectCommonlyPrescriptionFragment target;

  @UiThread
  public SelectCommonlyPrescriptionFragment_ViewBinding(SelectCommonlyPrescriptionFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, so the constructor fails
    // instead of leaving a field null.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvCommonlyUsed = Utils.findRequiredViewAsType(source, R.id.rv_commonly_used, "field 'rvCommonlyUsed'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCommonlyPrescriptionFragment target = this.target;
    // Because target is cleared first, a second unbind throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvCommonlyUsed = null;
    target.swip = null;
  }
}
