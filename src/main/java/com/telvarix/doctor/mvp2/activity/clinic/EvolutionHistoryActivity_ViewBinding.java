/*
 * Connects EvolutionHistoryActivity's search box, history list and refresh layout to their views
 * by id, and clears those fields again on unbind.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class EvolutionHistoryActivity_ViewBinding implements Unbinder {
  private EvolutionHistoryActivity target;

  @UiThread
  public EvolutionHistoryActivity_ViewBinding(EvolutionHistoryActivity target) {
    // Looks the views up under the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvolutionHistoryActivity_ViewBinding(EvolutionHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvHistoryWay = Utils.findRequiredViewAsType(source, R.id.rv_history_way, "field 'rvHistoryWay'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvolutionHistoryActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvHistoryWay = null;
    target.swip = null;
  }
}
