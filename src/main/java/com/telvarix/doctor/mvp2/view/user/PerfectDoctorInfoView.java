/*
 * Extends BaseView with perfectDoctorInfo, a callback that delivers one LoginInfo to the view.
 */
package com.telvarix.doctor.mvp2.view.user;

import com.telvarix.doctor.data.LoginInfo;
import com.telvarix.doctor.framework.BaseView;

public interface PerfectDoctorInfoView extends BaseView {
    void perfectDoctorInfo(LoginInfo loginInfo);
}
