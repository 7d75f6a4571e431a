/*
 * View contract with one callback, reflectSuccess, which takes no arguments.
 */
package com.telvarix.doctor.mvp2.view.mine;

import com.telvarix.doctor.framework.BaseView;

public interface ReflectView extends BaseView {

    void reflectSuccess();

}
