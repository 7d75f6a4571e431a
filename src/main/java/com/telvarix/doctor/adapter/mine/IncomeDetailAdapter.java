/*
 * Shows one income record per row: a title built from patient name and fee kind, the formatted
 * creation time, and the amount with a ¥ prefix.
 */
package com.telvarix.doctor.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.user.IncomeDetailListModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IncomeDetailAdapter extends BaseQuickAdapter<IncomeDetailListModel.DateListBean, BaseViewHolder> {

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public IncomeDetailAdapter() {
        super(R.layout.item_income_detail, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IncomeDetailListModel.DateListBean bean) {
        // payType 0 gives the 医事服务费 title; payType 1 picks 咨询服务费 when feeType is 1, else 诊金; any
        // other payType leaves the title empty.
        String title = "";
        if (bean.getPayType() == 0) {
            title = bean.getSuffererName() + "-" + "医事服务费";
        } else if (bean.getPayType() == 1) {
            title = bean.getFeeType() == 1 ? bean.getSuffererName() + "-" + "咨询服务费" : bean.getSuffererName() + "-" + "诊金";
        }
           
                
        // The amount shown is defaultDrugFee, concatenated as it is.
        baseViewHolder.setText(R.id.tv_title, title)
         .setText(R.id.tv_time, dateFormat.format(new Date(bean.getCreateDate())))
         .setText(R.id.tv_money_value, "¥" + bean.getDefaultDrugFee());

    }
}
