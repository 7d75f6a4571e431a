/*
 * View contract with two callbacks, one receiving a single PlasterInfo and the other a List of
 * DoctorAdviceBean entries.
 */
package com.telvarix.doctor.mvp2.view.clinic;

import com.telvarix.doctor.data.DoctorAdviceBean;
import com.telvarix.doctor.data.medical.PlasterInfo;
import com.telvarix.doctor.framework.BaseView;

import java.util.List;

public interface EditPrescriptionView extends BaseView {

    void setPlasterInfo(PlasterInfo plasterInfo);

    void setDoctorAdvice(List<DoctorAdviceBean> doctorAdvice);

}
