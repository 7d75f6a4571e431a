/*
 * View contract with one callback, setPatientList, that receives an ArrayList of PatientBean
 * records.
 */
package com.telvarix.doctor.mvp2.view.clinic;

import com.telvarix.doctor.data.PatientBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.ArrayList;

public interface PatientListView extends BaseView {

    void setPatientList(ArrayList<PatientBean> patientBean);

}
