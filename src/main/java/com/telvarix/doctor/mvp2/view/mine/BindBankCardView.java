/*
 * View contract with one callback, bindSuccess, which takes no arguments.
 */
package com.telvarix.doctor.mvp2.view.mine;

import com.telvarix.doctor.framework.BaseView;

public interface BindBankCardView extends BaseView {

    void bindSuccess();

}
