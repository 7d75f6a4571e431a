/*
 * View contract with one callback that receives a single OpenPrescriptionCountBean from its
 * caller.
 */
package com.telvarix.doctor.mvp2.view.medical;

import com.telvarix.doctor.data.medical.OpenPrescriptionCountBean;
import com.telvarix.doctor.framework.BaseView;

public interface OpenPrescriptionCountView extends BaseView {

    void openPrescriptionCount(OpenPrescriptionCountBean openPrescriptionCountBean);

}
