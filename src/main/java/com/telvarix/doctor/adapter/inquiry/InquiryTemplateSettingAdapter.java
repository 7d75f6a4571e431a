/*
 * Lists the doctor's inquiry templates, naming each by its template type and labelling it with its
 * content and its question count.
 */
package com.telvarix.doctor.adapter.inquiry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DoctorSettingModel;

/**
 * @description: 问诊单列表
 */
public class InquiryTemplateSettingAdapter extends BaseQuickAdapter<DoctorSettingModel.TemplateListBean, BaseViewHolder> {

    public InquiryTemplateSettingAdapter() {
        super(R.layout.item_inquiry_setting, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorSettingModel.TemplateListBean item) {
        String title;
        // Type 1 is the male form and type 2 the female form; every other value, including 0,
        // falls through to the children's form.
        if (item.getTemplateType() == 1) {
            title = "男性问诊单";
        } else if (item.getTemplateType() == 2) {
            title = "女性问诊单";
        } else {
            title = "儿童问诊单";
        }
        helper.setText(R.id.txt_inquiry_paper_name, title);
        // For example, content "Basic" with a count of 8 gives "Basic（共8题）".
        helper.setText(R.id.txt_inquiry_paper_label, item.getDiagnosisTemplateContent() + "（共" + item.getSubjectCount() + "题）");
    }
}
