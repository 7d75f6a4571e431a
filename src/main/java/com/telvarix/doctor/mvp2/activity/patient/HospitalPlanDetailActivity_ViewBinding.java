/*
 * Wires the views of HospitalPlanDetailActivity's screen into that activity's fields, and later
 * clears them again. A constructor looks up each required view by id under a root view and stores
 * it in the matching field. unbind() reverses this by setting every one of those fields to null.
 * Between the two steps the binding holds its activity in one field. unbind() may run only once
 * per binding, because a second call finds that field empty and throws.
 */
package com.telvarix.doctor.mvp2.activity.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class HospitalPlanDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until unbind(), which uses null here to
     * detect a repeated call.
     */
    private HospitalPlanDetailActivity target;

    @UiThread
    public HospitalPlanDetailActivity_ViewBinding(HospitalPlanDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be in that window. Otherwise the lookups below find nothing and fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HospitalPlanDetailActivity_ViewBinding(HospitalPlanDetailActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id anywhere under source and checks it against the given
        // class. If the view is missing or of another type, it fails with an exception naming the
        // field, so the layout must contain every id bound here.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
        target.tvBookingInfo = Utils.findRequiredViewAsType(source, R.id.tv_booking_info, "field 'tvBookingInfo'", TextView.class);
        target.tvMainSuit = Utils.findRequiredViewAsType(source, R.id.tv_main_suit, "field 'tvMainSuit'", TextView.class);
        // Text and container views come in pairs that share a suffix, such as tvMainSuit with
        // llMainSuit. For each section the activity therefore gets both the TextView and its
        // enclosing LinearLayout.
        target.llMainSuit = Utils.findRequiredViewAsType(source, R.id.ll_main_suit, "field 'llMainSuit'", LinearLayout.class);
        target.tvFeelIllness = Utils.findRequiredViewAsType(source, R.id.tv_feel_illness, "field 'tvFeelIllness'", TextView.class);
        target.llFeelIllness = Utils.findRequiredViewAsType(source, R.id.ll_feel_illness, "field 'llFeelIllness'", LinearLayout.class);
        target.tvHistoryIllness = Utils.findRequiredViewAsType(source, R.id.tv_history_illness, "field 'tvHistoryIllness'", TextView.class);
        target.llHistoryIllness = Utils.findRequiredViewAsType(source, R.id.ll_history_illness, "field 'llHistoryIllness'", LinearLayout.class);
        target.tvChinese1 = Utils.findRequiredViewAsType(source, R.id.tv_chinese_1, "field 'tvChinese1'", TextView.class);
        target.llChinese1 = Utils.findRequiredViewAsType(source, R.id.ll_chinese_1, "field 'llChinese1'", LinearLayout.class);
        target.tvChinese2 = Utils.findRequiredViewAsType(source, R.id.tv_chinese_2, "field 'tvChinese2'", TextView.class);
        target.llChinese2 = Utils.findRequiredViewAsType(source, R.id.ll_chinese_2, "field 'llChinese2'", LinearLayout.class);
        target.tvLookTime = Utils.findRequiredViewAsType(source, R.id.tv_look_time, "field 'tvLookTime'", TextView.class);
        target.llLookTime = Utils.findRequiredViewAsType(source, R.id.ll_look_time, "field 'llLookTime'", LinearLayout.class);
        target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tvTime2'", TextView.class);
        target.llTime2 = Utils.findRequiredViewAsType(source, R.id.ll_time_2, "field 'llTime2'", LinearLayout.class);
        target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time_3, "field 'tvTime3'", TextView.class);
        target.llTime3 = Utils.findRequiredViewAsType(source, R.id.ll_time_3, "field 'llTime3'", LinearLayout.class);
        // The list and the SwipeRefreshLayout are bound by their concrete classes. A layout that
        // uses another list or refresh widget type fails here rather than later in the activity.
        target.rvPrescription = Utils.findRequiredViewAsType(source, R.id.rv_prescription, "field 'rvPrescription'", RecyclerView.class);
        target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HospitalPlanDetailActivity target = this.target;
        // A second unbind() finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the views, and the layout they belong to, be released
        // even while the activity object itself is still referenced.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivMore = null;
        target.tvPatientInfo = null;
        target.tvBookingInfo = null;
        target.tvMainSuit = null;
        target.llMainSuit = null;
        target.tvFeelIllness = null;
        target.llFeelIllness = null;
        target.tvHistoryIllness = null;
        target.llHistoryIllness = null;
        target.tvChinese1 = null;
        target.llChinese1 = null;
        target.tvChinese2 = null;
        target.llChinese2 = null;
        target.tvLookTime = null;
        target.llLookTime = null;
        target.tvTime2 = null;
        target.llTime2 = null;
        target.tvTime3 = null;
        target.llTime3 = null;
        target.rvPrescription = null;
        target.swip = null;
    }
}
