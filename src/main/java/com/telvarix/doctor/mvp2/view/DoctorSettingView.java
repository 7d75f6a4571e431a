/*
 * View contract with one callback that receives a DoctorSettingModel, even though its name reads
 * like a getter.
 */
package com.telvarix.doctor.mvp2.view;

import com.telvarix.doctor.data.DoctorSettingModel;
import com.telvarix.doctor.framework.BaseView;

public interface DoctorSettingView extends BaseView {

    void getDoctorSetting(DoctorSettingModel doctorSetting);

}
