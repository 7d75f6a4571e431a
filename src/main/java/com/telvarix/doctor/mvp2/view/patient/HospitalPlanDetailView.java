/*
 * Extends BaseView with openPrescriptionDetail, a callback that delivers one
 * HospitalPrescriptionModel to the view.
 */
package com.telvarix.doctor.mvp2.view.patient;

import com.telvarix.doctor.data.patient.HospitalPrescriptionModel;
import com.telvarix.doctor.framework.BaseView;

public interface HospitalPlanDetailView extends BaseView {
    void openPrescriptionDetail(HospitalPrescriptionModel data);
}
