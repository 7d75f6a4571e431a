/*
 * Connects the skill dialog to its inflated layout. It looks up the cancel and confirm text views
 * and both RecyclerViews and stores them into the dialog's fields. It gives the two buttons
 * debouncing click listeners that call the same onViewClicked. unbind nulls every field and
 * detaches the listeners.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class SelectSkillDialog_ViewBinding implements Unbinder {
  private SelectSkillDialog target;

  private View tvCancelView;

  private View tvSureView;

  @UiThread
  public SelectSkillDialog_ViewBinding(SelectSkillDialog target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, cast to TextView for the field, and then given a listener. The
    // listener passes the clicked view so onViewClicked can tell the buttons apart by id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as cancel; both buttons share one handler and differ only by view id.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two RecyclerViews have no click wiring here; their item clicks are set through the
    // adapters in initView.
    target.rvPatientSkill = Utils.findRequiredViewAsType(source, R.id.rv_patient_skill, "field 'rvPatientSkill'", RecyclerView.class);
    target.rvPatientChild = Utils.findRequiredViewAsType(source, R.id.rv_patient_child, "field 'rvPatientChild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSkillDialog target = this.target;
    // Clearing target first makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.rvPatientSkill = null;
    target.rvPatientChild = null;

    // Detaching the listeners stops a stray click from calling into a dialog whose views are gone.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
