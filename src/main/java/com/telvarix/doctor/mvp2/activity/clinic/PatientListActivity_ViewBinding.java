/*
 * Binds PatientListActivity's search box and list view from a root view, and clears both fields on
 * unbind, which may run only once.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class PatientListActivity_ViewBinding implements Unbinder {
  private PatientListActivity target;

  @UiThread
  public PatientListActivity_ViewBinding(PatientListActivity target) {
    // Lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientListActivity_ViewBinding(PatientListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup throw, naming the field.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvPatientList = Utils.findRequiredViewAsType(source, R.id.rv_patient_list, "field 'rvPatientList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvPatientList = null;
  }
}
