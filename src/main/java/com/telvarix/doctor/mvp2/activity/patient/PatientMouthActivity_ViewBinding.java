/*
 * Fills the twelve view fields of PatientMouthActivity and wires bt_all to onViewClicked through a
 * DebouncingOnClickListener. The bt_all view is also stored in btAllView so that unbind can remove
 * its click listener after nulling the fields. Every lookup fails on a missing id or wrong view
 * type. Because target is nulled first, a second unbind throws.
 */
package com.telvarix.doctor.mvp2.activity.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class PatientMouthActivity_ViewBinding implements Unbinder {
  private PatientMouthActivity target;

  /**
   * Kept separately because unbind still needs the view to remove its listener after target.btAll
   * has been cleared.
   */
  private View btAllView;

  @UiThread
  public PatientMouthActivity_ViewBinding(PatientMouthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientMouthActivity_ViewBinding(final PatientMouthActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Bound as TextView to match the activity field, so the layout view does not need to be an
    // EditText.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    target.rvPatient = Utils.findRequiredViewAsType(source, R.id.rv_patient, "field 'rvPatient'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // Uses findRequiredView and then castView so the same View can be both stored in btAllView and
    // given a listener; the description names the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.bt_all, "field 'btAll' and method 'onViewClicked'");
    target.btAll = Utils.castView(view, R.id.bt_all, "field 'btAll'", RelativeLayout.class);
    btAllView = view;
    // The debouncing listener filters clicks in quick succession, so a fast double tap starts
    // PatientListAllActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.tvNoBind = Utils.findRequiredViewAsType(source, R.id.tv_no_bind, "field 'tvNoBind'", TextView.class);
    target.llBind = Utils.findRequiredViewAsType(source, R.id.ll_bind, "field 'llBind'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientMouthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind reaches the guard and throws.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etSearch = null;
    target.rvPatient = null;
    target.swip = null;
    target.ivMore = null;
    target.tvAll = null;
    target.btAll = null;
    target.tabLayout = null;
    target.tvNoBind = null;
    target.llBind = null;

    // Removing the listener stops the view from holding the anonymous listener and, through it,
    // the activity; then the stored view is released.
    btAllView.setOnClickListener(null);
    btAllView = null;
  }
}
