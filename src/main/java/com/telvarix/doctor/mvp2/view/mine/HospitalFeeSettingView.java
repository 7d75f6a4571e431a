/*
 * View contract with one callback, settingSuccess, which takes no arguments.
 */
package com.telvarix.doctor.mvp2.view.mine;

import com.telvarix.doctor.framework.BaseView;

public interface HospitalFeeSettingView extends BaseView {

    void settingSuccess();

}
