/*
 * Butter Knife binding for SearchDrugsActivity: it finds the search box and the drug list by id,
 * assigns them to the activity's fields, and clears them when unbind is called.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class SearchDrugsActivity_ViewBinding implements Unbinder {
  private SearchDrugsActivity target;

  @UiThread
  public SearchDrugsActivity_ViewBinding(SearchDrugsActivity target) {
    // Without an explicit source, lookups run against the window's decor view, which needs the
    // content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDrugsActivity_ViewBinding(SearchDrugsActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvDrugs = Utils.findRequiredViewAsType(source, R.id.rv_drugs, "field 'rvDrugs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDrugsActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvDrugs = null;
  }
}
