/*
 * Assigns each of ReflectActivity's view fields from a root view by id, checking its class, and
 * sends clicks on bt_all, tv_send_code and bt_commit to target.onViewClicked through debouncing
 * listeners. Every lookup is required, so a missing id or a wrong class throws during
 * construction. unbind nulls all the fields, then removes the three listeners, and throws if
 * called a second time.
 */
package com.telvarix.doctor.mvp2.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

/**
 * Binds ReflectActivity's views. It keeps the three clickable views (send code, commit, all)
 * so unbind can detach their listeners.
 */
public class ReflectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings have been cleared.
   */
  private ReflectActivity target;

  private View tvSendCodeView;

  private View btCommitView;

  private View btAllView;

  @UiThread
  public ReflectActivity_ViewBinding(ReflectActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReflectActivity_ViewBinding(final ReflectActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.btAddCard = Utils.findRequiredViewAsType(source, R.id.bt_add_card, "field 'btAddCard'", TextView.class);
    // The view under ll_no_bind must be a TextView, or the class check throws.
    target.llNoBind = Utils.findRequiredViewAsType(source, R.id.ll_no_bind, "field 'llNoBind'", TextView.class);
    target.etReflectMoney = Utils.findRequiredViewAsType(source, R.id.et_reflect_money, "field 'etReflectMoney'", EditText.class);
    target.tvReflectMoney = Utils.findRequiredViewAsType(source, R.id.tv_reflect_money, "field 'tvReflectMoney'", TextView.class);
    // First of three click bindings; each one stores its view before setting the listener.
    view = Utils.findRequiredView(source, R.id.bt_all, "field 'btAll' and method 'onViewClicked'");
    target.btAll = Utils.castView(view, R.id.bt_all, "field 'btAll'", TextView.class);
    btAllView = view;
    // The listener captures the final target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookup placed between two click bindings; the order of the lookups has no effect on
    // the result.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btBindCard, like btAddCard, is bound with no listener here.
    target.btBindCard = Utils.findRequiredViewAsType(source, R.id.bt_bind_card, "field 'btBindCard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReflectActivity target = this.target;
    // A second call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to views of its layout.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivMore = null;
    target.llBank = null;
    target.llWechat = null;
    target.tvWechat = null;
    target.tvCard = null;
    target.btAddCard = null;
    target.llNoBind = null;
    target.etReflectMoney = null;
    target.tvReflectMoney = null;
    target.btAll = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.btCommit = null;
    target.btBindCard = null;

    // Removing the listeners drops the last links from the views back to the activity.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
    btAllView.setOnClickListener(null);
    btAllView = null;
  }
}
