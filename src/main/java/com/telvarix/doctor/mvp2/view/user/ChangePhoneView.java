/*
 * Extends BaseView with changePhoneSuccess, a callback that takes an untyped Object result.
 */
package com.telvarix.doctor.mvp2.view.user;

import com.telvarix.doctor.framework.BaseView;

public interface ChangePhoneView extends BaseView {
    void changePhoneSuccess(Object result);
}
