/*
 * Finds PharmacyListActivity's two image views and two lists by id under a root view and assigns
 * them to its fields, without attaching listeners. unbind sets them back to null and throws
 * IllegalStateException on a second call.
 */
package com.telvarix.doctor.mvp2.activity.pharmacy;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class PharmacyListActivity_ViewBinding implements Unbinder {
  private PharmacyListActivity target;

  @UiThread
  public PharmacyListActivity_ViewBinding(PharmacyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PharmacyListActivity_ViewBinding(PharmacyListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so a layout that
    // drops one of these ids fails here at bind time.
    target.ivAddressSelect = Utils.findRequiredViewAsType(source, R.id.iv_address_select, "field 'ivAddressSelect'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.rvPharmacy = Utils.findRequiredViewAsType(source, R.id.rv_pharmacy, "field 'rvPharmacy'", RecyclerView.class);
    target.rvPharmacyChild = Utils.findRequiredViewAsType(source, R.id.rv_pharmacy_child, "field 'rvPharmacyChild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PharmacyListActivity target = this.target;
    // target is cleared right after this check, so this is what turns a repeat unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddressSelect = null;
    target.ivMore = null;
    target.rvPharmacy = null;
    target.rvPharmacyChild = null;
  }
}
