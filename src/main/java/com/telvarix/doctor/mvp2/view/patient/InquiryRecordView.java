/*
 * Extends BaseView with setRecord, a callback that delivers a List of InquiryRecordModel items to
 * the view.
 */
package com.telvarix.doctor.mvp2.view.patient;

import com.telvarix.doctor.data.patient.InquiryRecordModel;
import com.telvarix.doctor.framework.BaseView;

import java.util.List;

public interface InquiryRecordView extends BaseView {
    void setRecord(List<InquiryRecordModel> data);
}
