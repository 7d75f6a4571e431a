/*
 * Binds ChangePswActivity's six view fields by id and clears them on unbind. A missing or wrongly
 * typed view throws when the binding is built, and a second unbind throws too. No click handling
 * is bound here; the activity attaches its own listeners in initListen.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class ChangePswActivity_ViewBinding implements Unbinder {
  private ChangePswActivity target;

  @UiThread
  public ChangePswActivity_ViewBinding(ChangePswActivity target) {
    // Searches the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePswActivity_ViewBinding(ChangePswActivity target, View source) {
    this.target = target;

    target.tvTelOld = Utils.findRequiredViewAsType(source, R.id.tv_tel_old, "field 'tvTelOld'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.etPswAgain = Utils.findRequiredViewAsType(source, R.id.et_psw_again, "field 'etPswAgain'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePswActivity target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws at the check above.
    this.target = null;

    target.tvTelOld = null;
    target.etCode = null;
    target.etPsw = null;
    target.etPswAgain = null;
    target.tvCommit = null;
    target.tvSendCode = null;
  }
}
