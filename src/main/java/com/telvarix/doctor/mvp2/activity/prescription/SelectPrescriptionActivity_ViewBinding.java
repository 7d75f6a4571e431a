/*
 * Binds tabLayout and viewPager of SelectPrescriptionActivity by id and clears them in unbind. A
 * lookup throws if either id is missing or has the wrong view type.
 */
package com.telvarix.doctor.mvp2.activity.prescription;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.telvarix.doctor.R;

public class SelectPrescriptionActivity_ViewBinding implements Unbinder {
  private SelectPrescriptionActivity target;

  @UiThread
  public SelectPrescriptionActivity_ViewBinding(SelectPrescriptionActivity target) {
    // Uses the decor view as the root, reaching every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPrescriptionActivity_ViewBinding(SelectPrescriptionActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPrescriptionActivity target = this.target;
    // Guards against a second unbind, which throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
