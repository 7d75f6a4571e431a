/*
 * Points PharmacyFragment's three view fields at views found by id under the given root, and sets
 * them back to null on unbind.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class PharmacyFragment_ViewBinding implements Unbinder {
  private PharmacyFragment target;

  @UiThread
  public PharmacyFragment_ViewBinding(PharmacyFragment target, View source) {
    this.target = target;

    // Utils.findRequiredView throws when the id is absent and names the field in its message, so a
    // layout missing any of these views fails at bind time.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.rcType = Utils.findRequiredViewAsType(source, R.id.rc_type, "field 'rcType'", RecyclerView.class);
    target.rcPharmacy = Utils.findRequiredViewAsType(source, R.id.rc_pharmacy, "field 'rcPharmacy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PharmacyFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.rcType = null;
    target.rcPharmacy = null;
  }
}
