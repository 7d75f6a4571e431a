/*
 * Extends BaseView with updateUserInfo, a callback that delivers one UpdateBean to the view.
 */
package com.telvarix.doctor.mvp2.view.user;

import com.telvarix.doctor.data.UpdateBean;
import com.telvarix.doctor.framework.BaseView;

public interface UpdateDoctorInfoView extends BaseView {
    void updateUserInfo(UpdateBean s);
}
