/*
 * View contract with one callback, obtainInterrogationDetailsSuccess, which takes no arguments.
 */
package com.telvarix.doctor.mvp2.view.clinic;

import com.telvarix.doctor.framework.BaseView;

public interface InterrogationDetailsView extends BaseView {

    void obtainInterrogationDetailsSuccess();

}
