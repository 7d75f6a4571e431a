/*
 * Binds the history list, search field, swipe-refresh layout, title and back button of a
 * PrescriptionOnlineActivity from a root view, and unbind() sets the same fields back to null. The
 * binding keeps the activity in target until unbind(), and one binding can be unbound only once.
 */
package com.telvarix.doctor.mvp2.activity.inquiry;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

/**
 * Fills the five view fields of PrescriptionOnlineActivity by id. Each lookup throws when the id
 * is absent or the view is not the expected type.
 */
public class PrescriptionOnlineActivity_ViewBinding implements Unbinder {
  private PrescriptionOnlineActivity target;

  @UiThread
  public PrescriptionOnlineActivity_ViewBinding(PrescriptionOnlineActivity target) {
    // The decor view holds the activity's content only after setContentView, so bind after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionOnlineActivity_ViewBinding(PrescriptionOnlineActivity target, View source) {
    this.target = target;

    target.rvHistoryWay = Utils.findRequiredViewAsType(source, R.id.rv_history_way, "field 'rvHistoryWay'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    // The title must be the bold text view type from the common widget library, not just any
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionOnlineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind() fails with IllegalStateException
    // rather than nulling the fields again.
    this.target = null;

    target.rvHistoryWay = null;
    target.etSearch = null;
    target.swip = null;
    target.tvTitle = null;
    target.ivBack = null;
  }
}
