/*
 * View contract whose verificationDrugs callback takes a single VerDrugsModel rather than a List
 * of DrugsBean.
 */
package com.telvarix.doctor.mvp2.view.clinic;

import com.telvarix.doctor.data.patient.VerDrugsModel;
import com.telvarix.doctor.framework.BaseView;

public interface VerificationDrugsView extends BaseView {

    void verificationDrugs(VerDrugsModel verDrugsModel);

}
