/*
 * Extends BaseView with authentiacationSuccess, a callback that takes an untyped Object result.
 */
package com.telvarix.doctor.mvp2.view.user;

import com.telvarix.doctor.framework.BaseView;

public interface AuthenticationView  extends BaseView{
    void authentiacationSuccess(Object result);
}
