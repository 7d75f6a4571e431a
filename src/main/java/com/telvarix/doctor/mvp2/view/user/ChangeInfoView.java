/*
 * Extends BaseView with changeInfoSuccess, a callback that takes an untyped Object result.
 */
package com.telvarix.doctor.mvp2.view.user;

import com.telvarix.doctor.framework.BaseView;

public interface ChangeInfoView extends BaseView {
    void changeInfoSuccess(Object result);
}
