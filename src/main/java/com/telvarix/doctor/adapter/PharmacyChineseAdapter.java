/*
 * Binds one pharmacy per row in the right-hand pharmacy picker. Each row shows the name with a
 * disabled mark, the selection state, a detail link, a binding tip, a remark, and either the
 * missing-drug count or the drug price. Each bind also builds a nested list of handling types with
 * a wrapping FlexboxLayoutManager. A touch listener forwards the end of a tap on that list to the
 * row's own click.
 */
package com.telvarix.doctor.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.patient.ClinicModel;

public class PharmacyChineseAdapter extends BaseQuickAdapter<ClinicModel.TisanesListBean, BaseViewHolder> {
    /**
     * Stays at 0 because this class never assigns it.
     */
    private double drugsPrice = 0.00d;
    public PharmacyChineseAdapter() {
        super(R.layout.item_pharmacy_right, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClinicModel.TisanesListBean item) {
        TextView tv_pharmacy_name = helper.getView(R.id.tv_pharmacy_name);
        // Status 0 adds "【已停用】" (disabled) to the name and greys it with #999999. Other statuses
        // use #333333.
        tv_pharmacy_name.setText(item.getTisanesCenterName()+(item.getStatus()==0?"【已停用】":""));
        if (item.getStatus()==0){
            tv_pharmacy_name.setTextColor(Color.parseColor("#999999"));
        }else {
            tv_pharmacy_name.setTextColor(Color.parseColor("#333333"));
        }

        RecyclerView rv_type = helper.getView(R.id.rv_type);
        // The handling-type list is hidden. Its layout manager and adapter below are still
        // replaced on every bind.
        rv_type.setVisibility(View.GONE);

        View item_ = helper.getView(R.id.item);
        // The detail link shows only when a remark image URL exists. Taps on it go to the
        // child-click listener.
        helper.getView(R.id.tv_pah_detail).setVisibility(item.getRemarkImageUrl()==null?View.GONE:View.VISIBLE);
        helper.addOnClickListener(R.id.tv_pah_detail);
        View iv_select = helper.getView(R.id.iv_select);
        // isSelect on the item drives the check mark and the background. Whoever changes selection
        // must update the item and notify the adapter.
        if (item.isSelect()) {
            iv_select.setVisibility(View.VISIBLE);
            item_.setBackgroundResource(R.drawable.shape_pharmacy_bg_select);
        } else {
            iv_select.setVisibility(View.GONE);
            item_.setBackgroundResource(R.drawable.shape_pharmacy_bg_normal);
        }

        // Vertical scrolling is turned off so the wrapping tags grow the row instead of scrolling
        // inside it.
        rv_type.setLayoutManager(new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_type.setAdapter(new PharmacyDrugsTypeAdapter(item.getDoHandleList()));

        // The binding tip shows only when ifBound is exactly 1.
        helper.getView(R.id.tv_bind_tips).setVisibility(item.getIfBound()==1?View.VISIBLE:View.GONE);
        TextView remark = helper.getView(R.id.tv_remark);
        TextView tv_total_price = helper.getView(R.id.tv_total_price);
        TextView tv_price = helper.getView(R.id.tv_price);
        if (item.getRemark() != null&&!TextUtils.isEmpty(item.getRemark())) {
            remark.setText(item.getRemark());
            remark.setVisibility(View.VISIBLE);
        } else {
            remark.setVisibility(View.GONE);
        }
        // getSingleReturnMap must be non-null. A lack count of 2 shows "缺药2种" (2 drugs missing)
        // and hides the price. A count of 0 shows "药价：¥" followed by drugPrice.
        if (item.getSingleReturnMap().getLackDrugCount() > 0) {
            tv_total_price.setText("缺药" + item.getSingleReturnMap().getLackDrugCount() + "种");
            tv_total_price.setVisibility(View.VISIBLE);
            tv_price.setVisibility(View.GONE);
        } else {
            tv_price.setText("药价：¥" + item.getSingleReturnMap().getDrugPrice());
            tv_total_price.setVisibility(View.GONE);
            tv_price.setVisibility(View.VISIBLE);
        }

        // On ACTION_UP the row's root view performs a click, so a tap on the nested list counts as
        // a row tap. Returning false leaves the event for the nested list too.
        rv_type.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP){
                helper.getConvertView().performClick();
            }
            return false;
        });
    }
}
