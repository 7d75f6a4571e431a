/*
 * Stores the tips dialog's title, content and confirm views into its fields. unbind nulls them
 * again. No listeners are attached here.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class ServerTipsDialog_ViewBinding implements Unbinder {
  private ServerTipsDialog target;

  @UiThread
  public ServerTipsDialog_ViewBinding(ServerTipsDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerTipsDialog target = this.target;
    // Clearing target first makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btSure = null;
  }
}
