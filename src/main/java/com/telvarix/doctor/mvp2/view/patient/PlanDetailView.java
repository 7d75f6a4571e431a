/*
 * Extends BaseView with openPrescriptionDetail, which delivers an OpenPrescriptionBean, and
 * cancelOpenPrescription, which takes no data.
 */
package com.telvarix.doctor.mvp2.view.patient;

import com.telvarix.doctor.data.medical.OpenPrescriptionBean;
import com.telvarix.doctor.framework.BaseView;

public interface PlanDetailView extends BaseView {
    void openPrescriptionDetail(OpenPrescriptionBean data);

    void cancelOpenPrescription();
}
