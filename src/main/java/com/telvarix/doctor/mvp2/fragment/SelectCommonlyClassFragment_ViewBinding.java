/*
 * Finds the three views of SelectCommonlyClassFragment in a layout and assigns them to its fields,
 * then sets those fields back to null on unbind.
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

public class SelectCommonlyClassFragment_ViewBinding implements Unbinder {
  private SelectCommonlyClassFragment target;

  @UiThread
  public SelectCommonlyClassFragment_ViewBinding(SelectCommonlyClassFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so the layout must
    // contain all three views.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvCommonlyUsed = Utils.findRequiredViewAsType(source, R.id.rv_commonly_used, "field 'rvCommonlyUsed'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCommonlyClassFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvCommonlyUsed = null;
    target.swip = null;
  }
}
