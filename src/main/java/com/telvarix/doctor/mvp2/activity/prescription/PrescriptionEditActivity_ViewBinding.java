/*
 * Binds the five view fields of PrescriptionEditActivity by id and clears them again in unbind.
 * Each lookup throws if the id is missing or its view has another type, and no click listeners are
 * set here.
 */
package com.telvarix.doctor.mvp2.activity.prescription;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class PrescriptionEditActivity_ViewBinding implements Unbinder {
  private PrescriptionEditActivity target;

  @UiThread
  public PrescriptionEditActivity_ViewBinding(PrescriptionEditActivity target) {
    // Searches from the window's decor view, covering the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionEditActivity_ViewBinding(PrescriptionEditActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    target.rvDrugs = Utils.findRequiredViewAsType(source, R.id.rv_drugs, "field 'rvDrugs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionEditActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llSearch = null;
    target.llContent = null;
    target.rvSearchResult = null;
    target.rvDrugs = null;
  }
}
