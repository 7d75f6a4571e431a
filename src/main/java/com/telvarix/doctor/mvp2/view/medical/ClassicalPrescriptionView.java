/*
 * View contract with two callbacks that share one signature, setClassicalPrescription and
 * setMoreClassicalPrescription, each taking a List of ClassPrescriptionBean.
 */
package com.telvarix.doctor.mvp2.view.medical;

import com.telvarix.doctor.data.medical.ClassPrescriptionBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.List;

public interface ClassicalPrescriptionView extends BaseView {

    void setClassicalPrescription(List<ClassPrescriptionBean> classPrescriptionBeans);

    void setMoreClassicalPrescription(List<ClassPrescriptionBean> classPrescriptionBeans);

}
