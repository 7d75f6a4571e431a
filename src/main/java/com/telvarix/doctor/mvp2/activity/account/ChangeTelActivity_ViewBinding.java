/*
 * Binds ChangeTelActivity's six view fields and wires the send-code and commit views to the
 * activity's onViewClicked. Those two views are first fetched untyped, then cast to TextView and
 * kept in their own fields so that unbind can remove their listeners. The listeners are
 * ButterKnife's DebouncingOnClickListener, which suppresses rapid repeat clicks. unbind can run
 * only once; it nulls the activity fields and then detaches the click listeners.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class ChangeTelActivity_ViewBinding implements Unbinder {
  private ChangeTelActivity target;

  /**
   * Kept only so that unbind can detach this view's listener.
   */
  private View tvSendCodeView;

  private View tvCommitView;

  @UiThread
  public ChangeTelActivity_ViewBinding(ChangeTelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeTelActivity_ViewBinding(final ChangeTelActivity target, View source) {
    this.target = target;

    target.tvTelOld = Utils.findRequiredViewAsType(source, R.id.tv_tel_old, "field 'tvTelOld'", TextView.class);
    target.etOldPhone = Utils.findRequiredViewAsType(source, R.id.et_old_phone, "field 'etOldPhone'", EditText.class);
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    // The description names both the field and the method, so the error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes along the clicked view, whose id onViewClicked switches on.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeTelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTelOld = null;
    target.etOldPhone = null;
    target.etNewPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.tvCommit = null;

    // Detaching the listeners drops their captured reference to the activity.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
