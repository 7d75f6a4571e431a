/*
 * Binds an InquiryTemplateDetailActivity's seven view fields to views in its layout and clears
 * them again, following ButterKnife's Unbinder contract. The one-argument constructor searches the
 * activity window's decor view, so the content view must already be set. The two-argument
 * constructor searches any given root view. unbind works once: it drops the target reference
 * before clearing the fields, so a second call throws IllegalStateException.
 */
package com.telvarix.doctor.mvp2.activity.inquiry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class InquiryTemplateDetailActivity_ViewBinding implements Unbinder {
  private InquiryTemplateDetailActivity target;

  @UiThread
  public InquiryTemplateDetailActivity_ViewBinding(InquiryTemplateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquiryTemplateDetailActivity_ViewBinding(InquiryTemplateDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing under source or the view has
    // another type. The quoted field name only appears in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.tvTabNum = Utils.findRequiredViewAsType(source, R.id.tv_tab_num, "field 'tvTabNum'", TextView.class);
    target.rvInquiry = Utils.findRequiredViewAsType(source, R.id.rv_inquiry, "field 'rvInquiry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryTemplateDetailActivity target = this.target;
    // A null target means unbind already ran, so the fields are not cleared a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivMore = null;
    target.tvTabTitle = null;
    target.tvTabNum = null;
    target.rvInquiry = null;
  }
}
