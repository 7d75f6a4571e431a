/*
 * Binds SmartDiagnosisActivity's single RecyclerView field by id for ButterKnife's Unbinder and
 * nulls it in unbind. The activity is kept in target between the two calls.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class SmartDiagnosisActivity_ViewBinding implements Unbinder {
  private SmartDiagnosisActivity target;

  @UiThread
  public SmartDiagnosisActivity_ViewBinding(SmartDiagnosisActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartDiagnosisActivity_ViewBinding(SmartDiagnosisActivity target, View source) {
    this.target = target;

    target.rvDiagnosis = Utils.findRequiredViewAsType(source, R.id.rv_diagnosis, "field 'rvDiagnosis'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartDiagnosisActivity target = this.target;
    // A repeated unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiagnosis = null;
  }
}
