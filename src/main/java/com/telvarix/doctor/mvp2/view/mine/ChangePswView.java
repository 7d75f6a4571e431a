/*
 * View contract with one callback, changeSuccess, which takes no arguments.
 */
package com.telvarix.doctor.mvp2.view.mine;

import com.telvarix.doctor.framework.BaseView;

public interface ChangePswView extends BaseView {

    void changeSuccess();

}
