/*
 * Binds BuyDrugsActivity's views by id and routes clicks on iv_more, bt_save and bt_del to its
 * onViewClicked. It keeps those three views so unbind can strip their listeners. unbind nulls the
 * activity's four view fields and throws IllegalStateException if called twice.
 */
package com.telvarix.doctor.mvp2.activity.pharmacy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class BuyDrugsActivity_ViewBinding implements Unbinder {
  private BuyDrugsActivity target;

  private View tvSureClickView;
  private View btSaveClickView;
  private View btDelClickView;

  @UiThread
  public BuyDrugsActivity_ViewBinding(BuyDrugsActivity target) {
    // Searches the whole window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyDrugsActivity_ViewBinding(final BuyDrugsActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    target.rvDrugs = Utils.findRequiredViewAsType(source, R.id.rv_drugs, "field 'rvDrugs'", RecyclerView.class);
    // iv_more is stored in the tvSure field and is also clickable, matching the iv_more case the
    // activity handles.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.iv_more, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    // bt_save and bt_del have no field on the activity. They are looked up only to attach
    // listeners, so unbind clears their listeners but sets no field for them.
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    btSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_del, "method 'onViewClicked'");
    btDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyDrugsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvDrugs = null;
    target.tvSure = null;
    target.tvTitle = null;

    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
    btSaveClickView.setOnClickListener(null);
    btSaveClickView = null;
    btDelClickView.setOnClickListener(null);
    btDelClickView = null;
  }
}
