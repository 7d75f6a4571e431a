/*
 * Extends BaseView with one no-argument callback, logout, that carries no data.
 */
package com.telvarix.doctor.mvp2.view.user;

import com.telvarix.doctor.framework.BaseView;

public interface LogoutView extends BaseView {
    void logout();
}
