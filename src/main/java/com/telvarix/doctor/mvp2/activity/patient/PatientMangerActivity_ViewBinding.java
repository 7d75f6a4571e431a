/*
 * Fills the tab layout and view pager fields of PatientMangerActivity and clears them in unbind.
 * Each lookup fails if its id is missing from the searched view or has the wrong type. A second
 * unbind throws because target is nulled first.
 */
package com.telvarix.doctor.mvp2.activity.patient;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.telvarix.doctor.R;

public class PatientMangerActivity_ViewBinding implements Unbinder {
  private PatientMangerActivity target;

  @UiThread
  public PatientMangerActivity_ViewBinding(PatientMangerActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientMangerActivity_ViewBinding(PatientMangerActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientMangerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
