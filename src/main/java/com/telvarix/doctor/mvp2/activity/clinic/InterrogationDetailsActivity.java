/*
 * Consultation-detail screen tied to InterrogationDetailsPresenter. It shows
 * activity_interrogation_details, and its init, listeners and success callback make no changes.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.os.Bundle;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.clinic.InterrogationDetailsPresenter;
import com.telvarix.doctor.mvp2.view.clinic.InterrogationDetailsView;

@CreatePresenter(presenter = InterrogationDetailsPresenter.class)
public class InterrogationDetailsActivity extends BaseMvpActivity implements InterrogationDetailsView {

    @PresenterVariable
    InterrogationDetailsPresenter presenter;


    @Override
    protected int getContentView() {
        return R.layout.activity_interrogation_details;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initListen() {

    }

    @Override
    public void obtainInterrogationDetailsSuccess() {

    }
}
