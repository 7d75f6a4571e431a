/*
 * Groups the answers for one inquiry form id: a list of DiagnosisSufferer answer records and the
 * visual-inspection data in a LookOverVO. It only stores and returns these references as set, with
 * null for anything never set.
 */
package com.telvarix.doctor.data.httpdata.inquiry;

import com.telvarix.zfy_common.widget.template.data.reportanswer.DiagnosisSufferer;

import java.util.List;

public class InquiryPaperAnswer {
    private String bookingFormId;
    private List<DiagnosisSufferer>     diagnosisSuffererList;
    private LookOverVO lookOverVO;

    public LookOverVO getLookOverVO() {
        return lookOverVO;
    }

    public void setLookOverVO(LookOverVO lookOverVO) {
        this.lookOverVO = lookOverVO;
    }

    public String getBookingFormId() {
        return bookingFormId;
    }

    public void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
    }

    public List<DiagnosisSufferer> getDiagnosisSuffererList() {
        return diagnosisSuffererList;
    }

    public void setDiagnosisSuffererList(List<DiagnosisSufferer> diagnosisSuffererList) {
        this.diagnosisSuffererList = diagnosisSuffererList;
    }
}
