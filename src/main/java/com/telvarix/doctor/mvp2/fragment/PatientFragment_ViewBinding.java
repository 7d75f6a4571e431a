/*
 * Binds the four view fields of PatientFragment to views found by id in the inflated layout, and
 * clears them on unbind. A lookup fails with an error naming the field when an id is missing or
 * has the wrong type. unbind may run only once: a null target marks a cleared binding, and a
 * second call throws.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class PatientFragment_ViewBinding implements Unbinder {
  private PatientFragment target;

  @UiThread
  public PatientFragment_ViewBinding(PatientFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvPatientList = Utils.findRequiredViewAsType(source, R.id.rv_patient_list, "field 'rvPatientList'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, so the fragment must not use them once it is unbound.
    target.tvTitle = null;
    target.etSearch = null;
    target.rvPatientList = null;
    target.swip = null;
  }
}
