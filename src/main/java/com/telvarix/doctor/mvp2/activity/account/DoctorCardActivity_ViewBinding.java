/*
 * Connects DoctorCardActivity's annotated fields and click handler to views under a given root,
 * and undoes this on unbind. The constructor looks up each id with Utils.findRequiredViewAsType,
 * which throws when a view is missing or has another type. It wires both buttons to onViewClicked
 * through DebouncingOnClickListener. The two button views are also kept here, so unbind can detach
 * their listeners after clearing the activity's fields.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.RoundImageView;

public class DoctorCardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null here means the binding has been cleared.
   */
  private DoctorCardActivity target;

  /**
   * Kept so unbind can still remove the listener after target.btSave has been nulled.
   */
  private View btSaveView;

  private View btShareView;

  @UiThread
  public DoctorCardActivity_ViewBinding(DoctorCardActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorCardActivity_ViewBinding(final DoctorCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorHistory = Utils.findRequiredViewAsType(source, R.id.tv_doctor_history, "field 'tvDoctorHistory'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    // Lookup and cast are separate steps because the same view also gets a click listener and is
    // stored in btSaveView.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
    // The debouncing wrapper calls doClick, which forwards the tapped view to onViewClicked. Rapid
    // repeated taps are collapsed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    btShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvDoctorJob = Utils.findRequiredViewAsType(source, R.id.tv_doctor_job, "field 'tvDoctorJob'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorCardActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDoctorName = null;
    target.tvDoctorHistory = null;
    target.ivCode = null;
    target.llCard = null;
    target.btSave = null;
    target.btShare = null;
    target.ivHead = null;
    target.tvDoctorJob = null;
    target.tvTips = null;

    // Clearing the listeners stops the views from holding the anonymous classes that reference
    // target.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    btShareView.setOnClickListener(null);
    btShareView = null;
  }
}
