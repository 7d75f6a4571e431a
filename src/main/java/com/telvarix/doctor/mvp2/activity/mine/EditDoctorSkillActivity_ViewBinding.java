/*
 * Fills the ten @BindView fields of EditDoctorSkillActivity from its layout and clears them again.
 * Each field is found by id under the root view and cast to its declared type. No listeners are
 * attached, so unbind only nulls fields.
 */
package com.telvarix.doctor.mvp2.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class EditDoctorSkillActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it, which is how a repeated call is detected.
   */
  private EditDoctorSkillActivity target;

  /**
   * Searches the whole activity window by rooting the lookup at the decor view.
   */
  @UiThread
  public EditDoctorSkillActivity_ViewBinding(EditDoctorSkillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDoctorSkillActivity_ViewBinding(EditDoctorSkillActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing under
    // source or the view has another type, so a layout that lacks any of these ids fails at bind
    // time rather than later.
    target.rvAddSkill = Utils.findRequiredViewAsType(source, R.id.rv_add_skill, "field 'rvAddSkill'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvPatientSkill = Utils.findRequiredViewAsType(source, R.id.rv_patient_skill, "field 'rvPatientSkill'", RecyclerView.class);
    target.rvPatientChild = Utils.findRequiredViewAsType(source, R.id.rv_patient_child, "field 'rvPatientChild'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDoctorSkillActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding its views after release; no listeners
    // were set, so nothing else needs detaching.
    target.rvAddSkill = null;
    target.etSearch = null;
    target.rvPatientSkill = null;
    target.rvPatientChild = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivMore = null;
    target.rvResult = null;
    target.llSearchResult = null;
  }
}
