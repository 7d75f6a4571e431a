/*
 * Extends BaseView with setDoctorShareInfo, a callback that delivers one DoctorShareInfoModel to
 * the view.
 */
package com.telvarix.doctor.mvp2.view.user;

import com.telvarix.doctor.data.user.DoctorShareInfoModel;
import com.telvarix.doctor.framework.BaseView;

public interface DoctorShareView extends BaseView {
    void setDoctorShareInfo(DoctorShareInfoModel data);
}
