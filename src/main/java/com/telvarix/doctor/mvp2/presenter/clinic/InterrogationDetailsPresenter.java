/*
 * Presenter for InterrogationDetailsView whose obtainInterrogationDetails has an empty body, so
 * calling it sends no request and changes nothing.
 */
package com.telvarix.doctor.mvp2.presenter.clinic;

import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.clinic.InterrogationDetailsView;

public class InterrogationDetailsPresenter extends BasePresenter<InterrogationDetailsView> {
    public void obtainInterrogationDetails(){

    }
}
