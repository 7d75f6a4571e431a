/*
 * Finds the FrameLayout of a PerfectInfoStepOneActivity under the given root, which defaults to
 * the window's decor view and so needs the content view already set, and stores it in the
 * activity's frame field. A missing id or a view of another type makes the lookup throw.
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
 * Binds the fragment container of PerfectInfoStepOneActivity; unbind() clears it.
 */
public class PerfectInfoStepOneActivity_ViewBinding implements Unbinder {
  private PerfectInfoStepOneActivity target;

  @UiThread
  public PerfectInfoStepOneActivity_ViewBinding(PerfectInfoStepOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectInfoStepOneActivity_ViewBinding(PerfectInfoStepOneActivity target, View source) {
    this.target = target;

    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectInfoStepOneActivity target = this.target;
    // A second unbind() finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frame = null;
  }
}
