/*
 * Binds InterrogationActivity's search box, result list and refresh layout by view id, and nulls
 * those fields on unbind.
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

public class InterrogationActivity_ViewBinding implements Unbinder {
  private InterrogationActivity target;

  @UiThread
  public InterrogationActivity_ViewBinding(InterrogationActivity target) {
    // Delegates with the window decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterrogationActivity_ViewBinding(InterrogationActivity target, View source) {
    this.target = target;

    // Throws when a view is missing or of the wrong type; the quoted field name goes into the
    // error text.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterrogationActivity target = this.target;
    // Guards against unbinding twice, since target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvSearch = null;
    target.swip = null;
  }
}
