/*
 * Fetches one base-data list by code and hands it to the view together with that code, so the view
 * can tell which list the reply belongs to.
 */
package com.telvarix.doctor.mvp2.presenter.user;

import android.os.Bundle;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.user.DoctorCodeView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

/**
 * @functional 身份选择 医院选择 科室 职称
 */
public class DoctorCodePresenter extends BasePresenter<DoctorCodeView> {

    /**
     * Only forwards to the base class; this presenter has no state of its own to set up.
     */
    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    public void getUserInfo(final String code) {
        HashMap<String, String> map = SJKJ.INSTANCE.getHashMap();
        map.clear();
        // The code is sent under baseCode as given; an empty code is not checked here.
        map.put("baseCode", code);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getBaseDataListByCode(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code1, msg, data) -> null, data -> {
            mView.setDoctorCode(data, code);
            return null;
        });
    }

}
