/*
 * Binds PrescriptionListActivity's tab strip and view pager to their layout ids and clears both on
 * unbind. The one-argument constructor searches the activity's decor view. unbind must not be
 * called twice, because the cleared target makes a second call throw IllegalStateException.
 */
package com.telvarix.doctor.mvp2.activity.inquiry;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.telvarix.doctor.R;

public class PrescriptionListActivity_ViewBinding implements Unbinder {
  private PrescriptionListActivity target;

  @UiThread
  public PrescriptionListActivity_ViewBinding(PrescriptionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionListActivity_ViewBinding(PrescriptionListActivity target, View source) {
    this.target = target;

    // Both lookups fail with an exception if an id is missing under source or the view has an
    // unexpected type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
