/*
 * Shows an inquiry template as numbered questions with a type suffix, each with a two-column grid
 * of its options drawn by InquiryTemplateAskAdapter.
 */
package com.telvarix.doctor.adapter.inquiry;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.template.data.diagnosefront.Subject;

import java.util.List;

/**
 * @description: 问诊单
 */
public class InquiryTemplateDetailAdapter extends BaseQuickAdapter<Subject, BaseViewHolder> {
    public InquiryTemplateDetailAdapter(@Nullable List<Subject> data) {
        super(R.layout.item_inquiry_template_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Subject item) {
        String signTitle = "";
        // String.valueOf turns the subject type into text, so it can use the same string codes as
        // the report adapter.
        switch (String.valueOf(item.getSubjectType())) {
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
        // Numbering starts at 1; for example, position 2 with content "Sleep" gives "3.Sleep" plus
        // the suffix.
        String title = helper.getAdapterPosition() + 1 + "." + item.getSubjectContent() + signTitle;
        helper.setText(R.id.tv_question, title);

        // A new child adapter is made on every bind from this subject's option list.
        InquiryTemplateAskAdapter mQuestionAdapter = new InquiryTemplateAskAdapter(item.getOptionList());

        RecyclerView rvQuestion = helper.getView(R.id.rv_question);
        rvQuestion.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvQuestion.setAdapter(mQuestionAdapter);
    }
}
