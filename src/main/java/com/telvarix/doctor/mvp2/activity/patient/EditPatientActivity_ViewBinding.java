/*
 * Connects EditPatientActivity's view fields to the views that carry the matching layout ids, and
 * later disconnects them. The constructor looks up each id under a root view and stores the typed
 * view in the activity's field. unbind lets go of the target and sets every bound field to null.
 * It may be called only once.
 */
package com.telvarix.doctor.mvp2.activity.patient;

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

public class EditPatientActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings are already cleared.
   */
  private EditPatientActivity target;

  @UiThread
  public EditPatientActivity_ViewBinding(EditPatientActivity target) {
    // With no root given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPatientActivity_ViewBinding(EditPatientActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field when the id is missing
    // or the view has a different type, so every id listed here must exist in the layout.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivPatientHead = Utils.findRequiredViewAsType(source, R.id.iv_patient_head, "field 'ivPatientHead'", RoundImageView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientWechat = Utils.findRequiredViewAsType(source, R.id.tv_patient_wechat, "field 'tvPatientWechat'", TextView.class);
    target.tvPatientTel = Utils.findRequiredViewAsType(source, R.id.tv_patient_tel, "field 'tvPatientTel'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.etPatientHabit = Utils.findRequiredViewAsType(source, R.id.et_patient_habit, "field 'etPatientHabit'", EditText.class);
    target.etPatientHistory = Utils.findRequiredViewAsType(source, R.id.et_patient_history, "field 'etPatientHistory'", EditText.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPatientActivity target = this.target;
    // A second call throws instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the views be freed while the activity object itself lives
    // on.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivMore = null;
    target.ivPatientHead = null;
    target.tvPatientName = null;
    target.tvPatientWechat = null;
    target.tvPatientTel = null;
    target.rvPhoto = null;
    target.etPatientHabit = null;
    target.etPatientHistory = null;
    target.btSave = null;
    target.tvPatientInfo = null;
  }
}
