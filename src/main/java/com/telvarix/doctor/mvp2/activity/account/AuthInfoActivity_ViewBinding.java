/*
 * Connects AuthInfoActivity's annotated view fields to the views in its window, and clears them
 * again. The one-argument constructor searches under the activity's decor view, while the
 * two-argument one searches under any root it is given. Every lookup is required and typed, so a
 * missing id or a view of the wrong class fails while the binding is built, with a message naming
 * the field. unbind may run only once: it drops the activity reference first and then nulls every
 * bound field.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;
import com.telvarix.zfy_common.widget.view.RoundImageView;

public class AuthInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. Null marks the binding as already cleared.
   */
  private AuthInfoActivity target;

  @UiThread
  public AuthInfoActivity_ViewBinding(AuthInfoActivity target) {
    // The lookups search the decor view, so the activity's content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthInfoActivity_ViewBinding(AuthInfoActivity target, View source) {
    this.target = target;

    // Each description string, such as "field 'ivBack'", appears only in the error thrown when the
    // view is missing or has the wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo_1, "field 'ivPhoto1'", RoundImageView.class);
    target.btSelect1 = Utils.findRequiredViewAsType(source, R.id.bt_select_1, "field 'btSelect1'", RelativeLayout.class);
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo_2, "field 'ivPhoto2'", RoundImageView.class);
    target.btSelect2 = Utils.findRequiredViewAsType(source, R.id.bt_select_2, "field 'btSelect2'", RelativeLayout.class);
    target.tvAuthenticationTips = Utils.findRequiredViewAsType(source, R.id.tv_authentication_tips, "field 'tvAuthenticationTips'", TextView.class);
    target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo_3, "field 'ivPhoto3'", RoundImageView.class);
    target.btSelect3 = Utils.findRequiredViewAsType(source, R.id.bt_select_3, "field 'btSelect3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthInfoActivity target = this.target;
    // A second call to unbind throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later call hits the check
    // above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivMore = null;
    target.ivPhoto1 = null;
    target.btSelect1 = null;
    target.ivPhoto2 = null;
    target.btSelect2 = null;
    target.tvAuthenticationTips = null;
    target.ivPhoto3 = null;
    target.btSelect3 = null;
  }
}
