/*
 * Butter Knife binding for QuickSettingActivity: the constructor looks up the grid and the confirm
 * button by id and assigns them to the activity's fields, and unbind clears them again.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class QuickSettingActivity_ViewBinding implements Unbinder {
  private QuickSettingActivity target;

  @UiThread
  public QuickSettingActivity_ViewBinding(QuickSettingActivity target) {
    // With no source view given, the activity window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickSettingActivity_ViewBinding(QuickSettingActivity target, View source) {
    this.target = target;

    target.rvClinicOperate = Utils.findRequiredViewAsType(source, R.id.rv_clinic_operate, "field 'rvClinicOperate'", RecyclerView.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickSettingActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbound.
    target.rvClinicOperate = null;
    target.btSure = null;
  }
}
