/*
 * Connects PerfectInfoTipsActivity's bt_perfect button to onViewClicked through a debouncing click
 * listener. The button is kept in view2 so unbind can detach the listener, and unbind may run only
 * once, after construction.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class PerfectInfoTipsActivity_ViewBinding implements Unbinder {
  private PerfectInfoTipsActivity target;

  @UiThread
  public PerfectInfoTipsActivity_ViewBinding(PerfectInfoTipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectInfoTipsActivity_ViewBinding(final PerfectInfoTipsActivity target, View source) {
    this.target = target;

    View view;
    // Only the method is bound, with no field, so the error text for a missing id names just
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_perfect, "method 'onViewClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  private View view2;

  @Override
  @CallSuper
  public void unbind() {
    // No activity fields need clearing here, so target is checked and nulled directly; a second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2.setOnClickListener(null);
    view2 = null;
  }
}
