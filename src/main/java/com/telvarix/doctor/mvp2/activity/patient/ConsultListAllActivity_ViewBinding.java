/*
 * Binds the views of ConsultListAllActivity by id into its @BindView fields and clears them on
 * unbind. Every lookup is required, so a missing id, or a view of a different class, throws with a
 * message built from the field description. unbind works once, and any later call throws.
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

public class ConsultListAllActivity_ViewBinding implements Unbinder {
  private ConsultListAllActivity target;

  @UiThread
  public ConsultListAllActivity_ViewBinding(ConsultListAllActivity target) {
    // Searches the whole window, so all nine ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultListAllActivity_ViewBinding(ConsultListAllActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvPatient = Utils.findRequiredViewAsType(source, R.id.rv_patient, "field 'rvPatient'", RecyclerView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    // The id tv_more is stored in the field ivMore and must be a TextView.
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'ivMore'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.llBind = Utils.findRequiredViewAsType(source, R.id.ll_bind, "field 'llBind'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultListAllActivity target = this.target;
    // A second unbind throws instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference so the activity holds none after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etSearch = null;
    target.rvPatient = null;
    target.swip = null;
    target.ivMore = null;
    target.tabLayout = null;
    target.llBind = null;
  }
}
