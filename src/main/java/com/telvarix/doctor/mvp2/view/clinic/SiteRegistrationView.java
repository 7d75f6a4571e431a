/*
 * View contract with two callbacks: searchPatientInfo receives a PatientBean, and commitInfo
 * receives a RegisterationRequest object.
 */
package com.telvarix.doctor.mvp2.view.clinic;

import com.telvarix.doctor.data.PatientBean;
import com.telvarix.doctor.data.request.RegisterationRequest;
import com.telvarix.doctor.framework.BaseView;

public interface SiteRegistrationView extends BaseView {

    void searchPatientInfo(PatientBean patientBean);

    void commitInfo(RegisterationRequest registerationRequest);

}
