/*
 * Butter Knife binding for BindSearchActivity. The constructor looks up the search field, the list
 * and the refresh layout by id and writes them into the activity's fields, and unbind sets them
 * back to null. The binding keeps a reference to the activity until unbind clears it.
 */
package com.telvarix.doctor.mvp2.activity.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class BindSearchActivity_ViewBinding implements Unbinder {
  private BindSearchActivity target;

  @UiThread
  public BindSearchActivity_ViewBinding(BindSearchActivity target) {
    // Without an explicit root view, lookups start from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindSearchActivity_ViewBinding(BindSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvHistoryWay = Utils.findRequiredViewAsType(source, R.id.rv_history_way, "field 'rvHistoryWay'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindSearchActivity target = this.target;
    // A second call to unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvHistoryWay = null;
    target.swip = null;
  }
}
