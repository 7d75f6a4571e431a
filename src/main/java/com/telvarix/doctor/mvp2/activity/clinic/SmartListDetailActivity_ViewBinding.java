/*
 * Binds SmartListDetailActivity's seven view fields, including its FlowLayout and RecyclerView, to
 * views found by id, and nulls them all in unbind, implementing ButterKnife's Unbinder. target
 * holds the activity between the two calls, so unbind can run only once.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.doctor.widget.FlowLayout;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class SmartListDetailActivity_ViewBinding implements Unbinder {
  private SmartListDetailActivity target;

  @UiThread
  public SmartListDetailActivity_ViewBinding(SmartListDetailActivity target) {
    // The decor view root lets the lookups search the whole window, so the content view must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartListDetailActivity_ViewBinding(SmartListDetailActivity target, View source) {
    this.target = target;

    // A missing id or a wrong widget type makes ButterKnife throw, with the quoted field name in
    // its message. Fields bound before the failure stay assigned.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.flowChild = Utils.findRequiredViewAsType(source, R.id.flow_child, "field 'flowChild'", FlowLayout.class);
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartListDetailActivity target = this.target;
    // Throws on a second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivMore = null;
    target.flowChild = null;
    target.rvSelect = null;
    target.btNext = null;
  }
}
