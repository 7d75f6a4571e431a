/*
 * Assigns the thirteen @BindView fields of EditInterrogationActivity to their views by resource
 * id, and sets them back to null on unbind. The one-argument constructor searches the activity's
 * decor view, while the two-argument one accepts any root view. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws an exception naming the field when the id is absent
 * or the view has another type.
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

public class EditInterrogationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private EditInterrogationActivity target;

  @UiThread
  public EditInterrogationActivity_ViewBinding(EditInterrogationActivity target) {
    // Uses the whole window's decor view as the search root, so every id must be inside the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInterrogationActivity_ViewBinding(EditInterrogationActivity target, View source) {
    this.target = target;

    // Each view must exist and match its declared class. tvTitle must be a MediumBoldTextView, and
    // ivMore is looked up as a TextView despite its name.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", TextView.class);
    target.ivCloseTips = Utils.findRequiredViewAsType(source, R.id.iv_close_tips, "field 'ivCloseTips'", ImageView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.rvDrugs = Utils.findRequiredViewAsType(source, R.id.rv_drugs, "field 'rvDrugs'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.actKeyBoardEt = Utils.findRequiredViewAsType(source, R.id.act_key_board_et, "field 'actKeyBoardEt'", EditText.class);
    target.btChangeInput = Utils.findRequiredViewAsType(source, R.id.bt_change_input, "field 'btChangeInput'", TextView.class);
    target.nvs = Utils.findRequiredViewAsType(source, R.id.nvs, "field 'nvs'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInterrogationActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every bound field is null, so activity code that reads a view afterwards gets
    // null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivMore = null;
    target.ivCloseTips = null;
    target.llTips = null;
    target.rvDrugs = null;
    target.llContent = null;
    target.rvSearchResult = null;
    target.llSearch = null;
    target.actKeyBoardEt = null;
    target.btChangeInput = null;
    target.nvs = null;
  }
}
