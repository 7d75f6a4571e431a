/*
 * View contract with one callback, setInquiryDetail, that receives a single InquiryReportModel
 * from its caller.
 */
package com.telvarix.doctor.mvp2.view.inquiry;

import com.telvarix.doctor.data.patient.InquiryReportModel;
import com.telvarix.doctor.framework.BaseView;

public interface InquiryReportView extends BaseView {

    void setInquiryDetail(InquiryReportModel inquiryReportModel);

}
