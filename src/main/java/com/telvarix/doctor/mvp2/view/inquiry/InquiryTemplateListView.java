/*
 * View contract with one callback that receives a List of InquiryPaper objects from the zfy_common
 * template widget package.
 */
package com.telvarix.doctor.mvp2.view.inquiry;

import com.telvarix.doctor.framework.BaseView;
import com.telvarix.zfy_common.widget.template.data.diagnosefront.InquiryPaper;

import java.util.List;

public interface InquiryTemplateListView extends BaseView {

    void setInquiryTemplateList(List<InquiryPaper> inquiryPapers);

}
