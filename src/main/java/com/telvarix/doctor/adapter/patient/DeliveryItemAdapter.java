/*
 * Binds each logistics tracking record into a timeline row that shows its remark and accept time.
 * The marker and connector lines depend on where the row sits: the first row gets the highlighted
 * marker and no top connector, and the last row loses its bottom connector.
 */
package com.telvarix.doctor.adapter.patient;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.medical.LogisticsBean;

public class DeliveryItemAdapter extends BaseQuickAdapter<LogisticsBean.ResultBean,BaseViewHolder> {

    public DeliveryItemAdapter() {
        super(R.layout.item_delivery,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.ResultBean item) {
        View viewTop = helper.getView(R.id.view_top);
        View viewSelected = helper.getView(R.id.view_selected);
        View viewNoSelect = helper.getView(R.id.view_no_select);
        View viewBot = helper.getView(R.id.view_bot);
        int position = helper.getAdapterPosition();

        // Both branches set all three views because rows are recycled. INVISIBLE keeps the top
        // connector's space so the markers stay aligned.
        if (position == 0) {
            viewTop.setVisibility(View.INVISIBLE);
            viewSelected.setVisibility(View.VISIBLE);
            viewNoSelect.setVisibility(View.GONE);

        } else {
            viewTop.setVisibility(View.VISIBLE);
            viewSelected.setVisibility(View.GONE);
            viewNoSelect.setVisibility(View.VISIBLE);
        }

        // With a single record, position 0 is also the last one, so both connectors are hidden.
        if (position == getData().size() - 1) {
            viewBot.setVisibility(View.INVISIBLE);
        } else {
            viewBot.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_detail,item.getRemark())
                .setText(R.id.tv_time,item.getAccept_totaltime());
    }
}
