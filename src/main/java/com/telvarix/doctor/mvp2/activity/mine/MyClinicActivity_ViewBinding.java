/*
 * Connects MyClinicActivity's @BindView fields and its @OnClick method to the inflated views. The
 * constructor looks up each id under a root view, checks its type and stores it in the activity.
 * It also gives the three clickable views a listener that forwards to onViewClicked. It keeps its
 * own references to those three views, so unbind can detach their listeners after the activity's
 * fields are cleared. unbind works once; a second call throws.
 */
package com.telvarix.doctor.mvp2.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class MyClinicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private MyClinicActivity target;

  /**
   * Held apart from target.btMangerReflect because unbind nulls the activity's field before it
   * removes the listener from this view.
   */
  private View btMangerReflectView;

  private View btReflectView;

  private View llSearchView;

  @UiThread
  public MyClinicActivity_ViewBinding(MyClinicActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found;
    // the content view must already be set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClinicActivity_ViewBinding(final MyClinicActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent or the view has another type. A layout change that drops or retypes one of
    // these views therefore fails here at bind time rather than at first use.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    target.tvIncomeToday = Utils.findRequiredViewAsType(source, R.id.tv_income_today, "field 'tvIncomeToday'", TextView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    target.txtDiagnosedCount = Utils.findRequiredViewAsType(source, R.id.txt_diagnosed_count, "field 'txtDiagnosedCount'", MediumBoldTextView.class);
    target.tvTotalDiagnose = Utils.findRequiredViewAsType(source, R.id.tv_total_diagnose, "field 'tvTotalDiagnose'", TextView.class);
    target.tvTotalToday = Utils.findRequiredViewAsType(source, R.id.tv_total_today, "field 'tvTotalToday'", TextView.class);
    target.tvNeedDiagnose = Utils.findRequiredViewAsType(source, R.id.tv_need_diagnose, "field 'tvNeedDiagnose'", TextView.class);
    // Clickable views are fetched untyped first and then cast, so one lookup feeds both the typed
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.bt_manger_reflect, "field 'btMangerReflect' and method 'onViewClicked'");
    target.btMangerReflect = Utils.castView(view, R.id.bt_manger_reflect, "field 'btMangerReflect'", MediumBoldTextView.class);
    btMangerReflectView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has handled
    // the previous one, so a quick double tap opens only one screen. All three listeners call the
    // same onViewClicked, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reflect, "field 'btReflect' and method 'onViewClicked'");
    target.btReflect = Utils.castView(view, R.id.bt_reflect, "field 'btReflect'", MediumBoldTextView.class);
    btReflectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewBar is declared as plain View, so no type check is needed.
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", TextView.class);
    // The third clickable view follows the same lookup, cast and listener steps as the two
    // buttons.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields get no listener; they are only stored for the activity to read.
    target.tvServerIncome = Utils.findRequiredViewAsType(source, R.id.tv_server_income, "field 'tvServerIncome'", TextView.class);
    target.tvTotalServer = Utils.findRequiredViewAsType(source, R.id.tv_total_server, "field 'tvTotalServer'", TextView.class);
    target.tvDrugsFee = Utils.findRequiredViewAsType(source, R.id.tv_drugs_fee, "field 'tvDrugsFee'", TextView.class);
    target.tvDrugsTotal = Utils.findRequiredViewAsType(source, R.id.tv_drugs_total, "field 'tvDrugsTotal'", TextView.class);
    target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'tvDeliveryFee'", TextView.class);
    target.tvDeliveryTotal = Utils.findRequiredViewAsType(source, R.id.tv_delivery_total, "field 'tvDeliveryTotal'", TextView.class);
    target.tvPrescriptionNum = Utils.findRequiredViewAsType(source, R.id.tv_prescription_num, "field 'tvPrescriptionNum'", TextView.class);
    target.tvPrescriptionTatal = Utils.findRequiredViewAsType(source, R.id.tv_prescription_tatal, "field 'tvPrescriptionTatal'", TextView.class);
    target.tvMedialNum = Utils.findRequiredViewAsType(source, R.id.tv_medial_num, "field 'tvMedialNum'", TextView.class);
    target.tvMedialTotal = Utils.findRequiredViewAsType(source, R.id.tv_medial_total, "field 'tvMedialTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClinicActivity target = this.target;
    // Checking target first makes a second unbind fail with an exception instead of working on
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views.
    target.etSearch = null;
    target.tvIncomeToday = null;
    target.tvTotalIncome = null;
    target.txtDiagnosedCount = null;
    target.tvTotalDiagnose = null;
    target.tvTotalToday = null;
    target.tvNeedDiagnose = null;
    target.btMangerReflect = null;
    target.btReflect = null;
    target.viewBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.llSearch = null;
    target.tvServerIncome = null;
    target.tvTotalServer = null;
    target.tvDrugsFee = null;
    target.tvDrugsTotal = null;
    target.tvDeliveryFee = null;
    target.tvDeliveryTotal = null;
    target.tvPrescriptionNum = null;
    target.tvPrescriptionTatal = null;
    target.tvMedialNum = null;
    target.tvMedialTotal = null;

    // Removing the listeners ends each view's reference back to the activity, which every
    // anonymous listener holds through the target captured in the constructor.
    btMangerReflectView.setOnClickListener(null);
    btMangerReflectView = null;
    btReflectView.setOnClickListener(null);
    btReflectView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
