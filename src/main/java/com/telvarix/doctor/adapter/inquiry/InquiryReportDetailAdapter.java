/*
 * Shows a filled inquiry report as numbered questions, each tagged with its question type and
 * followed by a two-column grid of its answer options from InquiryResultAdapter.
 */
package com.telvarix.doctor.adapter.inquiry;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.patient.InquiryReportModel;

/**
 * @description: 问诊单填写报告
 */
public class InquiryReportDetailAdapter extends BaseQuickAdapter<InquiryReportModel.AnswerBean, BaseViewHolder> {

    public InquiryReportDetailAdapter() {
        super(R.layout.item_inquiry_template_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryReportModel.AnswerBean item) {
        String signTitle = "";
        // Maps the string type code to a suffix: "1" fill-in, "2" single choice, "3" multiple
        // choice, "4" long-text fill-in. Any other code leaves the suffix empty.
        switch (item.getSubjectType()) {
            case "1":
                signTitle = "（填空题）";
                break;
            case "3":
                signTitle = "（多选题）";
                break;
            case "2":
                signTitle = "（单选题）";
                break;
            case "4":
                signTitle = "（填空题(大文本)）";
                break;
            default:
                break;
        }
        // The int addition happens before the concatenation, so position 0 gives "1." + name +
        // suffix.
        String title = helper.getAdapterPosition() + 1 + "." + item.getSubjectName() + signTitle;
        helper.setText(R.id.tv_question, title);

        // Each bind builds a new child adapter and a new two-column GridLayoutManager for this
        // question's options.
        InquiryResultAdapter mQuestionAdapter = new InquiryResultAdapter(item.getChildrenList());

        RecyclerView rvQuestion = helper.getView(R.id.rv_question);
        rvQuestion.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvQuestion.setAdapter(mQuestionAdapter);
    }
}
