/*
 * Connects SetPswActivity's fields to its layout views and sends button taps to the activity. Each
 * id is looked up under the given root and cast to the field's type. Only the set-password button
 * gets a debounced click listener, which calls the no-argument onViewClicked. unbind clears the
 * fields and that listener once and throws if called again.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class SetPswActivity_ViewBinding implements Unbinder {
  private SetPswActivity target;

  /**
   * The only view with a listener, kept so unbind can remove it.
   */
  private View btSetPswBound;

  @UiThread
  public SetPswActivity_ViewBinding(SetPswActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPswActivity_ViewBinding(final SetPswActivity target, View source) {
    this.target = target;

    View view;
    // Each call finds the view under source and checks its type against the field, failing at
    // binding time if the id is missing or of another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.etPaw = Utils.findRequiredViewAsType(source, R.id.et_paw, "field 'etPaw'", EditText.class);
    target.tilPsw = Utils.findRequiredViewAsType(source, R.id.til_psw, "field 'tilPsw'", TextInputLayout.class);
    target.etPawAgain = Utils.findRequiredViewAsType(source, R.id.et_paw_again, "field 'etPawAgain'", EditText.class);
    target.tilPswAgain = Utils.findRequiredViewAsType(source, R.id.til_psw_again, "field 'tilPswAgain'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_set_psw, "field 'btSetPsw' and method 'onViewClicked'");
    target.btSetPsw = Utils.castView(view, R.id.bt_set_psw, "field 'btSetPsw'", Button.class);
    btSetPswBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not forwarded.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPswActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etPaw = null;
    target.tilPsw = null;
    target.etPawAgain = null;
    target.tilPswAgain = null;
    target.btSetPsw = null;

    // Detaching the listener drops its captured reference to the activity.
    btSetPswBound.setOnClickListener(null);
    btSetPswBound = null;
  }
}
