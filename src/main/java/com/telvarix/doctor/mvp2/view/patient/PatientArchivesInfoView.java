/*
 * Extends BaseView with setPatientInfo, a callback that delivers one PatientArchivesModel to the
 * view.
 */
package com.telvarix.doctor.mvp2.view.patient;

import com.telvarix.doctor.data.patient.PatientArchivesModel;
import com.telvarix.doctor.framework.BaseView;

public interface PatientArchivesInfoView extends BaseView {
    void setPatientInfo(PatientArchivesModel data);
}
