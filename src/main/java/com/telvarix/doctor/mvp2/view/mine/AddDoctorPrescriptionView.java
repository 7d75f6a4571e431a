/*
 * View contract with one callback, addPrescriptionSuccess, which takes no arguments.
 */
package com.telvarix.doctor.mvp2.view.mine;

import com.telvarix.doctor.framework.BaseView;

public interface AddDoctorPrescriptionView extends BaseView {

    void addPrescriptionSuccess();

}
