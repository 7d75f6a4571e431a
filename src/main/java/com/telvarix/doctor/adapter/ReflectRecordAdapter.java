/*
 * Shows one payment record row with its creation date, amount prefixed with ¥, status text and
 * mode text, and colours the amount by status.
 */
package com.telvarix.doctor.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.ReflectRecordModel;

public class ReflectRecordAdapter extends BaseQuickAdapter<ReflectRecordModel, BaseViewHolder> {

    public ReflectRecordAdapter() {
        super(R.layout.item_reflect_record, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReflectRecordModel item) {
        helper.setText(R.id.tv_time, item.getCreateDate())
                .setText(R.id.tv_account_money, "¥" + item.getPaymentAmount())
                .setText(R.id.tv_status, item.getStatusText())
                .setText(R.id.tv_reflect_name, item.getModeText());
        ((TextView)helper.getView(R.id.tv_account_money)).setTextColor(Color.parseColor(item.getStatus().equals("3") ? "#c3a46a":"#c96269"));
    }
}
