/*
 * Extends BaseView with setPatientList and setMorePatientList, two callbacks that each take an
 * ArrayList of MedicallBean items.
 */
package com.telvarix.doctor.mvp2.view.patient;

import com.telvarix.doctor.data.MedicallBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.ArrayList;

public interface PatientHistoryView extends BaseView {
    void setPatientList(ArrayList<MedicallBean> data);

    void setMorePatientList(ArrayList<MedicallBean> data);
}
