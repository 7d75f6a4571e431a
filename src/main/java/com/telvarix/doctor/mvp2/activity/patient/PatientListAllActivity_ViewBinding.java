/*
 * Fills the eight view fields of PatientListAllActivity and clears them again. The one-argument
 * constructor searches the window's decor view. The two-argument constructor looks up each id with
 * findRequiredViewAsType, which fails on a missing view or a view of the wrong type. unbind nulls
 * target before clearing the fields, so a second call throws instead of running twice.
 */
package com.telvarix.doctor.mvp2.activity.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class PatientListAllActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared.
   */
  private PatientListAllActivity target;

  @UiThread
  public PatientListAllActivity_ViewBinding(PatientListAllActivity target) {
    // Searches the whole window, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientListAllActivity_ViewBinding(PatientListAllActivity target, View source) {
    this.target = target;

    // Each lookup names the field in its description string, so a missing or wrongly typed view
    // fails with that field named.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvPatient = Utils.findRequiredViewAsType(source, R.id.rv_patient, "field 'rvPatient'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.llBind = Utils.findRequiredViewAsType(source, R.id.ll_bind, "field 'llBind'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientListAllActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each field releases the activity's references to views of the destroyed layout.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etSearch = null;
    target.rvPatient = null;
    target.swip = null;
    target.tabLayout = null;
    target.llBind = null;
  }
}
