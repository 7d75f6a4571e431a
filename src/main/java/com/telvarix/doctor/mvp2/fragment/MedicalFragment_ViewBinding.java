/*
 * Fills MedicalFragment's tabLayout and viewPager from the inflated view, failing if either id is
 * absent or has another type. unbind nulls both fields again, and a second unbind throws because
 * the first one clears target.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.telvarix.doctor.R;

public class MedicalFragment_ViewBinding implements Unbinder {
  private MedicalFragment target;

  @UiThread
  public MedicalFragment_ViewBinding(MedicalFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
