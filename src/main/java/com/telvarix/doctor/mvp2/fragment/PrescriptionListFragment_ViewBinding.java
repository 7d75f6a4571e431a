/*
 * Connects PrescriptionListFragment's search box, list and refresh layout to the views with
 * matching ids under the inflated root, and throws if any of them is missing or has another type.
 * unbind nulls those three fields and may run only once. A second call throws because target is
 * cleared on the first.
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

public class PrescriptionListFragment_ViewBinding implements Unbinder {
  private PrescriptionListFragment target;

  @UiThread
  public PrescriptionListFragment_ViewBinding(PrescriptionListFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvList = null;
    target.swip = null;
  }
}
