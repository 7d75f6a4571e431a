/*
 * View contract whose one callback, operateRequest, receives only an int operateType.
 */
package com.telvarix.doctor.mvp2.view.medical;

import com.telvarix.doctor.framework.BaseView;

public interface DoctorPrescriptionView extends BaseView {

    void operateRequest(int operateType);

}
