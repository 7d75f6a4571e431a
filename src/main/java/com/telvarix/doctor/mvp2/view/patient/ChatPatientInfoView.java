/*
 * Extends BaseView with a pair of callbacks: setPatientInfo delivers an ImPatientModel, and
 * getPatientInfoError takes no data.
 */
package com.telvarix.doctor.mvp2.view.patient;

import com.telvarix.doctor.data.patient.ImPatientModel;
import com.telvarix.doctor.framework.BaseView;

public interface ChatPatientInfoView extends BaseView {
    void setPatientInfo(ImPatientModel data);
    void getPatientInfoError();
}
