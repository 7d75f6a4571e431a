/*
 * Extends BaseView with setUserInfo, a callback that delivers one UserInfoBean to the view.
 */
package com.telvarix.doctor.mvp2.view.user;

import com.telvarix.doctor.data.UserInfoBean;
import com.telvarix.doctor.framework.BaseView;

public interface UserInfoView extends BaseView {
    void setUserInfo(UserInfoBean s);
}
