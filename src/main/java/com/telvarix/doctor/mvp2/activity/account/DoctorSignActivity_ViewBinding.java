/*
 * Binds DoctorSignActivity's LinePathView and its two text buttons from a root view, sending both
 * taps to onViewClicked through DebouncingOnClickListener. The button views are also stored here,
 * so unbind can remove their listeners after nulling the activity's fields.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.doctor.widget.LinePathView;

public class DoctorSignActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Null here makes a second unbind throw.
   */
  private DoctorSignActivity target;

  private View tvRecoverView;

  private View tvSureView;

  @UiThread
  public DoctorSignActivity_ViewBinding(DoctorSignActivity target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorSignActivity_ViewBinding(final DoctorSignActivity target, View source) {
    this.target = target;

    View view;
    target.viewPath = Utils.findRequiredViewAsType(source, R.id.view_path, "field 'viewPath'", LinePathView.class);
    // Lookup and cast are separate steps because the view also receives the click listener and is
    // kept in tvRecoverView.
    view = Utils.findRequiredView(source, R.id.tv_recover, "field 'tvRecover' and method 'onViewClicked'");
    target.tvRecover = Utils.castView(view, R.id.tv_recover, "field 'tvRecover'", TextView.class);
    tvRecoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorSignActivity target = this.target;
    // Repeated unbind is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPath = null;
    target.tvRecover = null;
    target.tvSure = null;

    // The listeners are removed from the stored views, since the activity's own fields are already
    // null at this point.
    tvRecoverView.setOnClickListener(null);
    tvRecoverView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
