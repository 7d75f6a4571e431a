/*
 * Binds IncomeListModel rows for a period: time, total revenue, the consulting, medical and scheme
 * figures with their labels, and order status, and registers three buttons for child clicks.
 */
package com.telvarix.doctor.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.user.IncomeListModel;

public class IncomeListAdapter extends BaseQuickAdapter<IncomeListModel, BaseViewHolder> {

    public IncomeListAdapter() {
        super(R.layout.item_income, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IncomeListModel item) {
        // Values are shown as the model returns them; addOnClickListener routes taps on bt_income,
        // bt_income_1 and bt_income_2 to the adapter's item-child click listener, so the hosting
        // screen handles them.
        baseViewHolder.setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_total_income, item.getTotalRevenue())
                .setText(R.id.tv_income_1, "咨询收入：" + item.getConsultingIncome())
                .setText(R.id.tv_income_2, "医事收入：" + item.getMedicalIncome())
                .setText(R.id.tv_income_3, "方案流水：" + item.getProgrammeIncome())
                .setText(R.id.tv_status, item.getOrderStatus())
                .addOnClickListener(R.id.bt_income)
                .addOnClickListener(R.id.bt_income_1)
                .addOnClickListener(R.id.bt_income_2)
        ;
    }
}
