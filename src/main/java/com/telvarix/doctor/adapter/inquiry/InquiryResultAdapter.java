/*
 * Shows one answer option of a report question as text; it is used as the child list inside
 * InquiryReportDetailAdapter.
 */
package com.telvarix.doctor.adapter.inquiry;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.patient.InquiryReportModel;

import java.util.List;

/**
 * @description: 问诊问题
 */
public class InquiryResultAdapter extends BaseQuickAdapter<InquiryReportModel.AnswerBean.ChildrenListBean, BaseViewHolder> {

    /**
     * The list comes from the parent question, so this adapter shows exactly that question's
     * options.
     */
    public InquiryResultAdapter(List<InquiryReportModel.AnswerBean.ChildrenListBean> data) {
        super(R.layout.item_inquiry_ask, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryReportModel.AnswerBean.ChildrenListBean item) {
        TextView tvAsk = helper.getView(R.id.tv_ask);
        tvAsk.setText(item.getOptiontContent());
    }
}
