/*
 * View contract with one callback, setSuccess, which takes no arguments and so carries no data
 * back.
 */
package com.telvarix.doctor.mvp2.view;

import com.telvarix.doctor.framework.BaseView;

public interface BasicSettingsView extends BaseView {

    void setSuccess();

}
