/*
 * View contract with one callback, setDoctorAdvice, that receives a List of DoctorAdviceBean
 * entries.
 */
package com.telvarix.doctor.mvp2.view.medical;

import com.telvarix.doctor.data.DoctorAdviceBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.List;

public interface DoctorAdviceView extends BaseView {

    void setDoctorAdvice(List<DoctorAdviceBean> doctorAdviceBeans);

}
