/*
 * Looks up each of PrescriptionDetailActivity's bound views by id under a root view, checks its
 * class and assigns it to the matching field; a missing id or a wrong class throws. Five clickable
 * views get debouncing listeners that all pass the clicked view to the one method
 * target.onViewClicked. Those five views are also stored in this object, so unbind can detach
 * their listeners after it has nulled the activity's fields. unbind can run only once.
 */
package com.telvarix.doctor.mvp2.activity.medical;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.doctor.widget.ItemSelectView;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

/**
 * Binds the activity's fields to views by id and clears them on unbind.
 */
public class PrescriptionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null marks the bindings as cleared.
   */
  private PrescriptionDetailActivity target;
  /**
   * Kept apart from the target's fields because unbind nulls those fields first and still needs
   * these views to remove their listeners.
   */
  private View viewTvSelectType;
  private View viewBtAddDrugs;
  private View viewBtSelectBan;
  private View viewBtSelectWay;
  private View viewBtAddChineseDrugs;

  @UiThread
  public PrescriptionDetailActivity_ViewBinding(PrescriptionDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionDetailActivity_ViewBinding(final PrescriptionDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable id: the view is found untyped first, so the same object is cast
    // into the field and then gets the listener.
    View view;
    // The quoted text names the field in the exception thrown when the id is missing or the view
    // is not a MediumBoldTextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvPrescriptionName = Utils.findRequiredViewAsType(source, R.id.tv_prescription_name, "field 'tvPrescriptionName'", EditText.class);
    // The description names both the field and onViewClicked, so a missing view also reports the
    // click binding that failed.
    view = Utils.findRequiredView(source, R.id.bt_select_ban, "field 'btSelectBan' and method 'onViewClicked'");
    target.btSelectBan = Utils.castView(view, R.id.bt_select_ban, "field 'btSelectBan'", ItemSelectView.class);
    viewBtSelectBan = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been handled, across all such listeners. This way a quick double tap runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_select_way, "field 'btSelectWay' and method 'onViewClicked'");
    target.btSelectWay = Utils.castView(view, R.id.bt_select_way, "field 'btSelectWay'", ItemSelectView.class);
    viewBtSelectWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings follow, with no listeners.
    target.etRemake = Utils.findRequiredViewAsType(source, R.id.et_remake, "field 'etRemake'", EditText.class);
    target.rvDrugsHerbs = Utils.findRequiredViewAsType(source, R.id.rv_drugs_herbs, "field 'rvDrugsHerbs'", RecyclerView.class);
    target.tvDrugsNum = Utils.findRequiredViewAsType(source, R.id.tv_drugs_num, "field 'tvDrugsNum'", TextView.class);
    target.tvDrugsWeight = Utils.findRequiredViewAsType(source, R.id.tv_drugs_weight, "field 'tvDrugsWeight'", TextView.class);
    target.rvDrugsChinese = Utils.findRequiredViewAsType(source, R.id.rv_drugs_chinese, "field 'rvDrugsChinese'", RecyclerView.class);
    target.tvDrugsTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_drugs_total_num, "field 'tvDrugsTotalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_add_drugs, "field 'btAddDrugs' and method 'onViewClicked'");
    target.btAddDrugs = Utils.castView(view, R.id.bt_add_drugs, "field 'btAddDrugs'", TextView.class);
    viewBtAddDrugs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_chinese_drugs, "field 'btAddChineseDrugs' and method 'onViewClicked'");
    target.btAddChineseDrugs = Utils.castView(view, R.id.bt_add_chinese_drugs, "field 'btAddChineseDrugs'", TextView.class);
    viewBtAddChineseDrugs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btSave is bound without a click listener here.
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
    target.llChineseDetail = Utils.findRequiredViewAsType(source, R.id.ll_chinese_detail, "field 'llChineseDetail'", LinearLayout.class);
    target.llDrugsDetail = Utils.findRequiredViewAsType(source, R.id.ll_drugs_detail, "field 'llDrugsDetail'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The fifth and last click binding; its view is kept in viewTvSelectType.
    view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tvSelectType' and method 'onViewClicked'");
    target.tvSelectType = Utils.castView(view, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    viewTvSelectType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;

    // Nulling the fields stops the activity holding views from its torn-down layout.
    target.tvTitle = null;
    target.ivBack = null;
    target.ivMore = null;
    target.tvRight = null;
    target.tvPrescriptionName = null;
    target.btSelectBan = null;
    target.btSelectWay = null;
    target.etRemake = null;
    target.rvDrugsHerbs = null;
    target.tvDrugsNum = null;
    target.tvDrugsWeight = null;
    target.rvDrugsChinese = null;
    target.tvDrugsTotalNum = null;
    target.btAddDrugs = null;
    target.btAddChineseDrugs = null;
    target.btSave = null;
    target.llChineseDetail = null;
    target.llDrugsDetail = null;
    target.tvType = null;
    target.tvSelectType = null;

    // Each listener captures target, so removing it keeps the views from holding the activity
    // reachable.
    viewTvSelectType.setOnClickListener(null);
    viewTvSelectType = null;
    viewBtAddDrugs.setOnClickListener(null);
    viewBtAddDrugs = null;
    viewBtSelectBan.setOnClickListener(null);
    viewBtSelectBan = null;
    viewBtSelectWay.setOnClickListener(null);
    viewBtSelectWay = null;
    viewBtAddChineseDrugs.setOnClickListener(null);
    viewBtAddChineseDrugs = null;
  }
}
