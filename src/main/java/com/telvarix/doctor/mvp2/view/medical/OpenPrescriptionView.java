/*
 * View contract with two callbacks that share one signature, openPrescription and
 * openMorePrescription, each taking an ArrayList of OpenPrescriptionBean.
 */
package com.telvarix.doctor.mvp2.view.medical;

import com.telvarix.doctor.data.medical.OpenPrescriptionBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.ArrayList;

public interface OpenPrescriptionView extends BaseView {

    void openPrescription(ArrayList<OpenPrescriptionBean> openPrescriptionBeans);

    void openMorePrescription(ArrayList<OpenPrescriptionBean> openPrescriptionBeans);

}
