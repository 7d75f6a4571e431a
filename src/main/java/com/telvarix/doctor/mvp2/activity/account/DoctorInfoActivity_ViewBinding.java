/*
 * Assigns DoctorInfoActivity's thirteen view fields from a root view and sets them back to null on
 * unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws when an id is absent
 * or the view has a different type. The layout must therefore contain every one of them with the
 * matching class. No click listeners are set here, because DoctorInfoActivity attaches its own in
 * initListen.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;
import com.telvarix.zfy_common.widget.view.RoundImageView;

public class DoctorInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and unbind. unbind uses null here to detect a repeated
   * call.
   */
  private DoctorInfoActivity target;

  @UiThread
  public DoctorInfoActivity_ViewBinding(DoctorInfoActivity target) {
    // Uses the decor view as the root, so the activity's layout must be inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorInfoActivity_ViewBinding(DoctorInfoActivity target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorJob = Utils.findRequiredViewAsType(source, R.id.tv_doctor_job, "field 'tvDoctorJob'", TextView.class);
    target.tvDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'", TextView.class);
    // Must resolve to a RecyclerView, because init sets a layout manager and adapter on it.
    target.rvTips = Utils.findRequiredViewAsType(source, R.id.rv_tips, "field 'rvTips'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The cast is to MediumBoldTextView, so a plain TextView with this id fails the lookup.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvAddSkill = Utils.findRequiredViewAsType(source, R.id.tv_add_skill, "field 'tvAddSkill'", TextView.class);
    target.etWay = Utils.findRequiredViewAsType(source, R.id.et_way, "field 'etWay'", EditText.class);
    target.etDoctorDescribe = Utils.findRequiredViewAsType(source, R.id.et_doctor_describe, "field 'etDoctorDescribe'", EditText.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorInfoActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, any activity code that touches them afterward gets null.
    target.ivHead = null;
    target.tvDoctorName = null;
    target.tvDoctorJob = null;
    target.tvDoctorHospital = null;
    target.rvTips = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivMore = null;
    target.tvAddSkill = null;
    target.etWay = null;
    target.etDoctorDescribe = null;
    target.btSave = null;
  }
}
