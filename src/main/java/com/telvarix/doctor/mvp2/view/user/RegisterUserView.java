/*
 * Extends BaseView with setUserInfo, a callback that takes a single String token.
 */
package com.telvarix.doctor.mvp2.view.user;

import com.telvarix.doctor.framework.BaseView;

public interface RegisterUserView extends BaseView {
    void setUserInfo(String token);
}
