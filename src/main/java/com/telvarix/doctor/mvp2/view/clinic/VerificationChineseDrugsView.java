/*
 * View contract with one callback, verificationDrugs, that receives a List of DrugsBean entries
 * from its caller.
 */
package com.telvarix.doctor.mvp2.view.clinic;

import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.List;

public interface VerificationChineseDrugsView extends BaseView {

    void verificationDrugs(List<DrugsBean> drugsBeans);

}
