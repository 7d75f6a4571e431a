/*
 * Shows one option of a template question as text, inside the grid built by
 * InquiryTemplateDetailAdapter.
 */
package com.telvarix.doctor.adapter.inquiry;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.template.data.diagnosefront.Option;

import java.util.List;

/**
 * @description: 问诊问题
 */
public class InquiryTemplateAskAdapter extends BaseQuickAdapter<Option, BaseViewHolder> {
    /**
     * The list may be null, which the annotation allows, for a question with no options.
     */
    public InquiryTemplateAskAdapter(@Nullable List<Option> data) {
        super(R.layout.item_inquiry_ask, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Option item) {
        helper.setText(R.id.tv_ask, item.getOptiontContent());
    }
}
