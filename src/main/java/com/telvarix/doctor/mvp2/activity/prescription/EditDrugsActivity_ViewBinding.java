/*
 * Connects EditDrugsActivity's fields to the views of its layout by id. Every lookup is required,
 * so a missing id or a mismatched view type throws when binding. No click listeners are attached,
 * so unbind only nulls the fields, and it throws if it is called twice.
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
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

/**
 * Binds the activity's fields to views by id and clears them on unbind.
 */
public class EditDrugsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have been cleared.
   */
  private EditDrugsActivity target;

  @UiThread
  public EditDrugsActivity_ViewBinding(EditDrugsActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDrugsActivity_ViewBinding(final EditDrugsActivity target, View source) {
    // Stored before any lookup, though a failed lookup throws out of the constructor and leaves no
    // usable binding.
    this.target = target;

    // Throws IllegalStateException naming rvSearchResult if rv_search_result is absent, and fails
    // the cast if it is not a RecyclerView.
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    // The view under iv_back must be a TextView in this layout, whatever the field's name
    // suggests.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    // Only bound here, with no listener, so any click handling for tv_sure has to be set by the
    // activity itself.
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // The title must be a MediumBoldTextView; a plain TextView under tv_title fails the cast.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.nvs = Utils.findRequiredViewAsType(source, R.id.nvs, "field 'nvs'", NestedScrollView.class);
    target.btChangeInput = Utils.findRequiredViewAsType(source, R.id.bt_change_input, "field 'btChangeInput'", TextView.class);
    // Accepts any View type, so this lookup fails only if view_bar is missing.
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.view_bar, "field 'viewBar'", View.class);
    target.btChange = Utils.findRequiredViewAsType(source, R.id.bt_change, "field 'btChange'", TextView.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", TextView.class);
    // The field gets the EditText itself; reading its text or watching for changes is left to the
    // activity.
    target.actKeyBoardEt = Utils.findRequiredViewAsType(source, R.id.act_key_board_et, "field 'actKeyBoardEt'", EditText.class);
    target.btDel = Utils.findRequiredViewAsType(source, R.id.bt_del, "field 'btDel'", TextView.class);
    target.ivCloseTips = Utils.findRequiredViewAsType(source, R.id.iv_close_tips, "field 'ivCloseTips'", ImageView.class);
    target.rvLackResult = Utils.findRequiredViewAsType(source, R.id.rv_lack_result, "field 'rvLackResult'", RecyclerView.class);
    target.tvLackDrugsName = Utils.findRequiredViewAsType(source, R.id.tv_lack_drugs_name, "field 'tvLackDrugsName'", TextView.class);
    target.tvLackBack = Utils.findRequiredViewAsType(source, R.id.tv_lack_back, "field 'tvLackBack'", TextView.class);
    target.llReplace = Utils.findRequiredViewAsType(source, R.id.ll_replace, "field 'llReplace'", LinearLayout.class);
    target.btImport = Utils.findRequiredViewAsType(source, R.id.bt_import, "field 'btImport'", TextView.class);
    target.rvDrugs = Utils.findRequiredViewAsType(source, R.id.rv_drugs, "field 'rvDrugs'", RecyclerView.class);
    target.tvSkuStatus = Utils.findRequiredViewAsType(source, R.id.tv_sku_status, "field 'tvSkuStatus'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    // Last lookup: once it succeeds every field is set, so the activity's init can use them all.
    target.tvLackDrugsStatus = Utils.findRequiredViewAsType(source, R.id.tv_lack_drugs_status, "field 'tvLackDrugsStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDrugsActivity target = this.target;
    // Guards against double unbinding, which would otherwise null fields of an activity already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset first so any later call fails at the check above.
    this.target = null;

    // Each field is nulled so the activity no longer references its views after it is destroyed.
    target.rvSearchResult = null;
    target.ivBack = null;
    target.tvSure = null;
    target.tvTitle = null;
    target.llContent = null;
    target.nvs = null;
    target.btChangeInput = null;
    target.viewBar = null;
    target.btChange = null;
    target.btSave = null;
    target.actKeyBoardEt = null;
    target.btDel = null;
    target.ivCloseTips = null;
    target.rvLackResult = null;
    target.tvLackDrugsName = null;
    target.tvLackBack = null;
    target.llReplace = null;
    target.btImport = null;
    target.rvDrugs = null;
    target.tvSkuStatus = null;
    target.llSearch = null;
    target.llTips = null;
    // With no listeners attached, nulling this last field finishes the cleanup.
    target.tvLackDrugsStatus = null;
  }
}
