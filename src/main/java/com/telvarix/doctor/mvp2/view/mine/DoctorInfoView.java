/*
 * View contract with setDoctorInfo, which receives a DoctorInfoModel, and updateInfo, which takes
 * no arguments.
 */
package com.telvarix.doctor.mvp2.view.mine;

import com.telvarix.doctor.data.user.DoctorInfoModel;
import com.telvarix.doctor.framework.BaseView;

public interface DoctorInfoView extends BaseView {

    void setDoctorInfo(DoctorInfoModel doctorInfoModel);

    void updateInfo();

}
