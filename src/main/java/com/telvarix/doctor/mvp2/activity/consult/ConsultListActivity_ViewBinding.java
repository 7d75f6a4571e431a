/*
 * Binds ConsultListActivity's six views by id into its fields: the back and more icons, title,
 * right-hand text, patient list and refresh layout. unbind nulls those fields again. Each lookup
 * throws if the view is absent or of another class, and the error names the field being filled.
 */
package com.telvarix.doctor.mvp2.activity.consult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class ConsultListActivity_ViewBinding implements Unbinder {
  private ConsultListActivity target;

  @UiThread
  public ConsultListActivity_ViewBinding(ConsultListActivity target) {
    // With no explicit root, the lookup runs over the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultListActivity_ViewBinding(ConsultListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The title view must be a MediumBoldTextView in the layout; a plain TextView there would make
    // this lookup throw.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.rvPatient = Utils.findRequiredViewAsType(source, R.id.rv_patient, "field 'rvPatient'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultListActivity target = this.target;
    // Reading target and then nulling it makes a second unbind throw rather than clear fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the views are no longer held through the activity once unbound.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivMore = null;
    target.rvPatient = null;
    target.swip = null;
  }
}
