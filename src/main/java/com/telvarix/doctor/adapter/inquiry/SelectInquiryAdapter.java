/*
 * Lists inquiry templates to pick from, showing each one's content and marking the chosen one as
 * selected.
 */
package com.telvarix.doctor.adapter.inquiry;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.template.data.diagnosefront.InquiryPaper;

public class SelectInquiryAdapter extends BaseQuickAdapter<InquiryPaper, BaseViewHolder> {

    public SelectInquiryAdapter() {
        super(R.layout.item_select_ban);
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryPaper item) {
        TextView tv = helper.getView(R.id.tv_content);
        tv.setText(item.getDiagnosisTemplateContent());
        // The selected state comes from the item's own flag, so whoever changes the flags must
        // refresh the list for the change to show.
        tv.setSelected(item.isSelect());
    }
}
