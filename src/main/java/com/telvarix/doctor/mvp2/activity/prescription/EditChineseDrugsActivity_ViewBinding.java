/*
 * Connects EditChineseDrugsActivity's view fields to views in its layout and sends clicks on four
 * of them (bt_change, bt_del, tv_sure and tv_title) to the activity's onViewClicked. Every lookup
 * is required, so a missing id or a view of the wrong type throws at bind time rather than on
 * first use. unbind nulls each field and removes the four listeners, and it may run only once per
 * binding.
 */
package com.telvarix.doctor.mvp2.activity.prescription;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

/**
 * Binds the activity's fields to views by id and clears them on unbind.
 */
public class EditChineseDrugsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; it is set to null there to mark the binding as
   * cleared.
   */
  private EditChineseDrugsActivity target;
  /**
   * Holds the four clickable views separately, so unbind can still remove their listeners after it
   * has nulled the activity's fields.
   */
  private View viewTvSure;
  private View viewBtChange;
  private View viewBtDel;
  private View viewTvTitle;

  @UiThread
  public EditChineseDrugsActivity_ViewBinding(EditChineseDrugsActivity target) {
    // Searches the whole window, so setContentView must already have run or every required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditChineseDrugsActivity_ViewBinding(final EditChineseDrugsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the exception thrown when the id is missing or the
    // view is not a NestedScrollView.
    target.nvs = Utils.findRequiredViewAsType(source, R.id.nvs, "field 'nvs'", NestedScrollView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.ivCloseTips = Utils.findRequiredViewAsType(source, R.id.iv_close_tips, "field 'ivCloseTips'", ImageView.class);
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    target.rvDrugs = Utils.findRequiredViewAsType(source, R.id.rv_drugs, "field 'rvDrugs'", RecyclerView.class);
    // Looked up as a plain View first because it is needed both as the field and as the click
    // source; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.bt_change, "field 'btChange' and method 'onViewClicked'");
    target.btChange = Utils.castView(view, R.id.bt_change, "field 'btChange'", TextView.class);
    viewBtChange = view;
    // The debouncing listener drops a second click until a re-enable posted to the main thread has
    // run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method and pass the tapped view, so the one handler
        // sees which one was pressed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_del, "field 'btDel' and method 'onViewClicked'");
    target.btDel = Utils.castView(view, R.id.bt_del, "field 'btDel'", TextView.class);
    viewBtDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btImport = Utils.findRequiredViewAsType(source, R.id.bt_import, "field 'btImport'", TextView.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", TextView.class);
    target.btChangeInput = Utils.findRequiredViewAsType(source, R.id.bt_change_input, "field 'btChangeInput'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llReplace = Utils.findRequiredViewAsType(source, R.id.ll_replace, "field 'llReplace'", LinearLayout.class);
    target.rvLackResult = Utils.findRequiredViewAsType(source, R.id.rv_lack_result, "field 'rvLackResult'", RecyclerView.class);
    target.tvLackDrugsName = Utils.findRequiredViewAsType(source, R.id.tv_lack_drugs_name, "field 'tvLackDrugsName'", TextView.class);
    target.tvLackDrugsStatus = Utils.findRequiredViewAsType(source, R.id.tv_lack_drugs_status, "field 'tvLackDrugsStatus'", TextView.class);
    target.tvLackBack = Utils.findRequiredViewAsType(source, R.id.tv_lack_back, "field 'tvLackBack'", TextView.class);
    target.tvSkuStatus = Utils.findRequiredViewAsType(source, R.id.tv_sku_status, "field 'tvSkuStatus'", TextView.class);
    target.actKeyBoardEt = Utils.findRequiredViewAsType(source, R.id.act_key_board_et, "field 'actKeyBoardEt'", EditText.class);
    // Despite its name, the view under iv_back must be a TextView in this layout, or the cast
    // throws here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title is both bound as a MediumBoldTextView and made clickable; a plain TextView under
    // that id would fail the cast.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so any view type under view_bar is accepted.
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.view_bar, "field 'viewBar'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditChineseDrugsActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later unbind fails at the check above instead of running
    // again.
    this.target = null;

    // Nulling the fields lets the views be released while the activity object is still referenced.
    target.nvs = null;
    target.llContent = null;
    target.llTips = null;
    target.ivCloseTips = null;
    target.rvSearchResult = null;
    target.rvDrugs = null;
    target.btChange = null;
    target.btDel = null;
    target.btImport = null;
    target.btSave = null;
    target.btChangeInput = null;
    target.llSearch = null;
    target.llReplace = null;
    target.rvLackResult = null;
    target.tvLackDrugsName = null;
    target.tvLackDrugsStatus = null;
    target.tvLackBack = null;
    target.tvSkuStatus = null;
    target.actKeyBoardEt = null;
    target.ivBack = null;
    target.tvSure = null;
    target.tvTitle = null;
    target.viewBar = null;

    // Each listener captures the activity, so removing them stops these views from keeping the
    // destroyed activity reachable.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewBtChange.setOnClickListener(null);
    viewBtChange = null;
    viewBtDel.setOnClickListener(null);
    viewBtDel = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
  }
}
