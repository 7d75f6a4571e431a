/*
 * Binds each @BindView field of FeedbackDrugsActivity to the view with its id and routes bt_commit
 * clicks to onViewClicked. Lookups use the required-view helpers, which throw if an id is missing
 * or has the wrong type, so the layout and the field list must change together. unbind reverses
 * the work by clearing every field and the click listener, and it may run only once.
 */
package com.telvarix.doctor.mvp2.activity.prescription;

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

public class FeedbackDrugsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private FeedbackDrugsActivity target;

  /**
   * Kept apart from target.btCommit so unbind can still remove the listener after that field has
   * been nulled.
   */
  private View btCommitView;

  @UiThread
  public FeedbackDrugsActivity_ViewBinding(FeedbackDrugsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackDrugsActivity_ViewBinding(final FeedbackDrugsActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // Found as a plain View first because it serves both the field and the click listener;
    // castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitView = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // post has run, so a quick double tap on commit calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvDrugsType = Utils.findRequiredViewAsType(source, R.id.tv_drugs_type, "field 'tvDrugsType'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDrugsOpposition = Utils.findRequiredViewAsType(source, R.id.et_drugs_opposition, "field 'etDrugsOpposition'", EditText.class);
    target.etReplace = Utils.findRequiredViewAsType(source, R.id.et_replace, "field 'etReplace'", EditText.class);
    target.etTopDose = Utils.findRequiredViewAsType(source, R.id.et_top_dose, "field 'etTopDose'", EditText.class);
    target.tvDoseUnit = Utils.findRequiredViewAsType(source, R.id.tv_dose_unit, "field 'tvDoseUnit'", TextView.class);
    target.llHerbsDrugs = Utils.findRequiredViewAsType(source, R.id.ll_herbs_drugs, "field 'llHerbsDrugs'", LinearLayout.class);
    target.etFactory = Utils.findRequiredViewAsType(source, R.id.et_factory, "field 'etFactory'", EditText.class);
    target.etChineseDose = Utils.findRequiredViewAsType(source, R.id.et_chinese_dose, "field 'etChineseDose'", EditText.class);
    target.tvChineseDoseUnit = Utils.findRequiredViewAsType(source, R.id.tv_chinese_dose_unit, "field 'tvChineseDoseUnit'", TextView.class);
    target.tyDrugsType = Utils.findRequiredViewAsType(source, R.id.ty_drugs_type, "field 'tyDrugsType'", TextView.class);
    target.tyDrugsUser = Utils.findRequiredViewAsType(source, R.id.ty_drugs_user, "field 'tyDrugsUser'", TextView.class);
    target.tyDrugsDose = Utils.findRequiredViewAsType(source, R.id.ty_drugs_dose, "field 'tyDrugsDose'", TextView.class);
    target.llChineseDrugs = Utils.findRequiredViewAsType(source, R.id.ll_chinese_drugs, "field 'llChineseDrugs'", LinearLayout.class);
  }

  /**
   * Clears all bindings; a second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedbackDrugsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivMore = null;
    target.btCommit = null;
    target.tvDrugsType = null;
    target.etName = null;
    target.etDrugsOpposition = null;
    target.etReplace = null;
    target.etTopDose = null;
    target.tvDoseUnit = null;
    target.llHerbsDrugs = null;
    target.etFactory = null;
    target.etChineseDose = null;
    target.tvChineseDoseUnit = null;
    target.tyDrugsType = null;
    target.tyDrugsUser = null;
    target.tyDrugsDose = null;
    target.llChineseDrugs = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
