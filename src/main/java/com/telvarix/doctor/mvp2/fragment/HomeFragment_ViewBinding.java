/*
 * Connects HomeFragment's six annotated view fields to fragment_home. The constructor looks up
 * each id in source and casts it to the field's type, and unbind clears all six.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.RoundImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Only these six fields are bound here; the header views are found in initHead.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorStatus = Utils.findRequiredViewAsType(source, R.id.tv_doctor_status, "field 'tvDoctorStatus'", TextView.class);
    target.tvSearchPatient = Utils.findRequiredViewAsType(source, R.id.tv_search_patient, "field 'tvSearchPatient'", TextView.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
  }

  /**
   * The target is forgotten first, so a second unbind throws IllegalStateException instead of
   * clearing twice. After this the six view fields are null, and the fragment must not touch them
   * until it is bound again.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvDoctorName = null;
    target.tvDoctorStatus = null;
    target.tvSearchPatient = null;
    target.rvMsg = null;
    target.swip = null;
  }
}
