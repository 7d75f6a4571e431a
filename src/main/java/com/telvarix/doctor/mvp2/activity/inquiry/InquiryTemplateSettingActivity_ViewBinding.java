/*
 * Binds InquiryTemplateSettingActivity's recycler view field to R.id.rv_inquiry_template and nulls
 * it on unbind. The one-argument form searches the window's decor view. unbind may run only once;
 * a second call throws IllegalStateException because the target reference is already cleared.
 */
package com.telvarix.doctor.mvp2.activity.inquiry;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class InquiryTemplateSettingActivity_ViewBinding implements Unbinder {
  private InquiryTemplateSettingActivity target;

  @UiThread
  public InquiryTemplateSettingActivity_ViewBinding(InquiryTemplateSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquiryTemplateSettingActivity_ViewBinding(InquiryTemplateSettingActivity target,
      View source) {
    this.target = target;

    // Fails with an exception if the id is absent from source or is not a RecyclerView.
    target.rvInquiryTemplate = Utils.findRequiredViewAsType(source, R.id.rv_inquiry_template, "field 'rvInquiryTemplate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryTemplateSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInquiryTemplate = null;
  }
}
