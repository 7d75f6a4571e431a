/*
 * Binds one pharmacy per row for choosing a pharmacy or hospital. The layout and most of the
 * binding match the pharmacy picker: name with a disabled mark, selection, detail link, binding
 * tip and remark. Price display is driven by adapter-wide state. setClinicIdAndDrugsPrice names
 * one pharmacy id and a price, and only the row with that id shows the price. Rows bound earlier
 * only change after a notify call.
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
import com.telvarix.doctor.util.NumUtils;

public class PharmacyChineseOrHospitalAdapter extends BaseQuickAdapter<ClinicModel.TisanesListBean, BaseViewHolder> {
    /**
     * Compared with each row's pharmacy id. While it is null, no row matches and no price is
     * shown.
     */
    private String clinicId;
    private double drugsPrice = 0.00d;

    public PharmacyChineseOrHospitalAdapter() {
        super(R.layout.item_pharmacy_right, null);
    }

    /**
     * For example, with ("12", 35.5), only the row whose id is "12" shows a price, formatted by
     * NumUtils.replace. Call a notify method afterwards so visible rows rebind.
     */
    public void setClinicIdAndDrugsPrice(String clinicId, double drugsPrice) {
        this.clinicId = clinicId;
        this.drugsPrice = drugsPrice;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClinicModel.TisanesListBean item) {
        TextView tv_pharmacy_name = helper.getView(R.id.tv_pharmacy_name);
        // Status 0 adds the disabled mark "【已停用】" and the grey #999999 colour. Other statuses use
        // #333333.
        tv_pharmacy_name.setText(item.getTisanesCenterName()+(item.getStatus()==0?"【已停用】":""));
        if (item.getStatus()==0){
            tv_pharmacy_name.setTextColor(Color.parseColor("#999999"));
        }else {
            tv_pharmacy_name.setTextColor(Color.parseColor("#333333"));
        }

        RecyclerView rv_type = helper.getView(R.id.rv_type);
        // The handling-type list stays hidden, although it is given a fresh layout manager and
        // adapter on each bind.
        rv_type.setVisibility(View.GONE);

        View item_ = helper.getView(R.id.item);
        // The detail link is visible only with a non-null remark image URL, and its taps reach the
        // child-click listener.
        helper.getView(R.id.tv_pah_detail).setVisibility(item.getRemarkImageUrl()==null?View.GONE:View.VISIBLE);
        helper.addOnClickListener(R.id.tv_pah_detail);
        View iv_select = helper.getView(R.id.iv_select);
        // The selection look follows the item's isSelect flag. Changing the selection means
        // updating the flag and notifying the adapter.
        if (item.isSelect()) {
            iv_select.setVisibility(View.VISIBLE);
            item_.setBackgroundResource(R.drawable.shape_pharmacy_bg_select);
        } else {
            iv_select.setVisibility(View.GONE);
            item_.setBackgroundResource(R.drawable.shape_pharmacy_bg_normal);
        }

        // Vertical scrolling is off so the tags wrap within the row's own height.
        rv_type.setLayoutManager(new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_type.setAdapter(new PharmacyDrugsTypeAdapter(item.getDoHandleList()));

        helper.getView(R.id.tv_bind_tips).setVisibility(item.getIfBound()==1?View.VISIBLE:View.GONE);
        TextView remark = helper.getView(R.id.tv_remark);
        TextView tv_total_price = helper.getView(R.id.tv_total_price);
        TextView tv_price = helper.getView(R.id.tv_price);
        // A null or empty remark hides the remark view.
        if (item.getRemark() != null&&!TextUtils.isEmpty(item.getRemark())) {
            remark.setText(item.getRemark());
            remark.setVisibility(View.VISIBLE);
        } else {
            remark.setVisibility(View.GONE);
        }

        // The missing-drug view is always hidden here. Only tv_price can show.
        tv_total_price.setVisibility(View.GONE);
        // getTisanesCenterId must be non-null. A drugsPrice of exactly 0 hides the price even on
        // the matching row.
        if (item.getTisanesCenterId().equals(clinicId)&&drugsPrice!=0){
            tv_price.setText("药价： ¥"+ NumUtils.replace(drugsPrice));
            tv_price.setVisibility(View.VISIBLE);
        }else {
            tv_price.setVisibility(View.GONE);
        }


        // Forwards ACTION_UP as a click on the row's root view so taps on the tag list select the
        // row. Returning false lets the nested list still handle the touch.
        rv_type.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP){
                helper.getConvertView().performClick();
            }
            return false;
        });
    }
}
