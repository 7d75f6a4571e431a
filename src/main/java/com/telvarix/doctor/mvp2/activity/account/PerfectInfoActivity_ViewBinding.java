/*
 * Looks up PerfectInfoActivity's container by id from a root view, by default the window's decor
 * view, so the layout must be set before binding. The lookup throws when the id is absent or the
 * view is no FrameLayout.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

/**
 * Binds the fragment container of PerfectInfoActivity; unbind() clears it.
 */
public class PerfectInfoActivity_ViewBinding implements Unbinder {
  private PerfectInfoActivity target;

  @UiThread
  public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target, View source) {
    this.target = target;

    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so a repeated unbind() throws instead of running twice.
    this.target = null;

    target.frame = null;
  }
}
