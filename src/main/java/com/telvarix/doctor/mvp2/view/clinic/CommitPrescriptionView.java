/*
 * View contract with two callbacks: commitResult receives an OrderResultBean, while
 * commitResultPForNoPatient receives the EditPrescriptionRequest itself instead of a result.
 */
package com.telvarix.doctor.mvp2.view.clinic;

import com.telvarix.doctor.data.OrderResultBean;
import com.telvarix.doctor.data.request.EditPrescriptionRequest;
import com.telvarix.doctor.framework.BaseView;

public interface CommitPrescriptionView extends BaseView {

    void commitResult(OrderResultBean OrderResultBean);

    void commitResultPForNoPatient(EditPrescriptionRequest editPrescriptionRequest);

}
