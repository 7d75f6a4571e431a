/*
 * Binds each pharmacy option into a card. The card shows the pharmacy name, which is greyed and
 * marked when status is 0, plus an optional single-dose price and missing-drug line, an optional
 * remark, a selection highlight, a binding tip, and a wrapping list of the pharmacy's handle
 * types. Taps on the detail link reach the host through the adapter's item-child click listener.
 * Taps on the inner type list are forwarded to the whole row, so the host's row click handler
 * still fires.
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

public class PharmacyRightAdapter extends BaseQuickAdapter<ClinicModel.TisanesListBean, BaseViewHolder> {

    private String handleId;
    private int count = 1;
    public PharmacyRightAdapter() {
        super(R.layout.item_pharmacy_right, null);
    }

    public void setHandleIdAndCount(String handleId, int count) {
        this.handleId = handleId;
        this.count = count;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClinicModel.TisanesListBean item) {
        TextView tvName = helper.getView(R.id.tv_pharmacy_name);
        TextView tvDesc = helper.getView(R.id.tv_price);
        TextView total = helper.getView(R.id.tv_total_price);

        // A status of 0 appends the stopped-use marker to the name, and any other status shows the
        // plain name.
        tvName.setText(item.getTisanesCenterName()+ (item.getStatus() == 0 ? "【已停用】" : ""));
        // Both branches set a colour because a recycled row keeps the colour from its previous
        // item.
        if (item.getStatus() == 0){
            tvName.setTextColor(Color.parseColor("#999999"));
        }else {
            tvName.setTextColor(Color.parseColor("#333333"));
        }
        ClinicModel.TisanesListBean.SingleReturnMapBean bean = item.getSingleReturnMap();
        // The price line is hidden when the map is missing or when price plus missing count is not
        // above zero. For example, price 0 with 0 missing hides it, while price 12.5 with 2
        // missing shows it.
        if (bean == null || (item.getSingleReturnMap().getDrugPrice() + item.getSingleReturnMap().getLackDrugCount()) <= 0) {
            total.setVisibility(View.GONE);
            total.setVisibility(View.GONE);
        } else {
            // The missing-drug part is added only when the count is non-zero, so 3 missing reads
            // as the price followed by "缺药：3味".
            total.setText("单付：¥ " + NumUtils.replace(item.getSingleReturnMap().getDrugPrice())
                    + (item.getSingleReturnMap().getLackDrugCount() == 0 ? "" : "   缺药：" + item.getSingleReturnMap().getLackDrugCount() + "味"));
            total.setVisibility(View.VISIBLE);
        }
        // Both null and empty remarks hide the description.
        if (item.getRemark() == null || TextUtils.isEmpty(item.getRemark())) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setText(item.getRemark());
            tvDesc.setVisibility(View.VISIBLE);
        }

        RecyclerView typeList = helper.getView(R.id.rv_type);
        View register_head = helper.getView(R.id.item);
        TextView tv_pah_detail = helper.getView(R.id.tv_pah_detail);
        View iv_select = helper.getView(R.id.iv_select);
        // The detail link is shown whenever an image URL object exists, even an empty one. Its
        // click goes to the item-child click listener.
        tv_pah_detail.setVisibility(item.getRemarkImageUrl() == null ? View.GONE : View.VISIBLE);
        helper.addOnClickListener(R.id.tv_pah_detail);
        // The check icon and the selected background change together, and both are reset when the
        // item is unselected.
        if (item.isSelect()) {
            iv_select.setVisibility(View.VISIBLE);
            register_head.setBackgroundResource(R.drawable.shape_pharmacy_bg_select);
        } else {
            iv_select.setVisibility(View.GONE);
            register_head.setBackgroundResource(R.drawable.shape_pharmacy_bg_normal);
        }
        // A new flex manager is built on every bind, so types wrap into rows. Vertical scrolling
        // is turned off so the inner list does not scroll on its own inside the outer list.
        typeList.setLayoutManager(new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A fresh type adapter is created per bind from this item's handle list, so nothing
        // carries over from a recycled row.
        PharmacyDrugsTypeAdapter drugsTypeAdapter = new PharmacyDrugsTypeAdapter(item.getDoHandleList());
        typeList.setAdapter(drugsTypeAdapter);
        // The binding tip appears only when ifBound equals 1.
        helper.getView(R.id.tv_bind_tips).setVisibility(item.getIfBound() == 1 ? View.VISIBLE : View.GONE);
        typeList.setOnTouchListener((v, event) -> {
            // 手指抬起时把点击转交给整个条目
            if (event.getAction() == MotionEvent.ACTION_UP) {
                helper.getConvertView().performClick();
            } // 注意返回值，false表示不消耗，这样利于事件继续派发
            return false;
        });

    }
}
