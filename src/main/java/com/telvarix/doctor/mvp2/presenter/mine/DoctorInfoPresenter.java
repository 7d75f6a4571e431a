/*
 * Fetches and updates the current doctor's profile. Creating the presenter triggers the first
 * fetch, whose model goes to the view's setDoctorInfo. setDoctorInfo here sends three text fields
 * and only calls updateInfo on success, leaving any refresh to the view. Both calls use a fresh
 * HashMap instead of SJKJ's map and bracket the request with the view's progress hooks.
 */
package com.telvarix.doctor.mvp2.presenter.mine;

import android.os.Bundle;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.mine.DoctorInfoView;

import java.util.HashMap;
import java.util.Map;

public class DoctorInfoPresenter extends BasePresenter<DoctorInfoView> {

    @Override
    public void onCreatePresenter(Bundle bundle) {
        // The base setup runs before the first fetch is started.
        super.onCreatePresenter(bundle);
        getDoctorInfo();
    }

    public void getDoctorInfo() {
        // A new map on each call, so this request cannot pick up keys from another one.
        Map<String,String>map=new HashMap<>();
        map.put("doctorId", UserManager.Companion.getDoctorId());
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .getDoctorInfo(RetrofitHelper.INSTANCE.getBody(map)), mView,
                () -> {
                    mView.onRequestStarted();
                    return null;
                },
                () -> {
                    mView.onRequestCompleted();
                    return null;
                },
                (errorCode, message, detail) -> null,
                doctorInfoModel -> {
                    mView.setDoctorInfo(doctorInfoModel);
                    return null;
                });
    }

    public void setDoctorInfo(String speciality,String remark,String advantageDisease) {
        Map<String,String>map=new HashMap<>();
        map.put("doctorId", UserManager.Companion.getDoctorId());
        // The parameters map onto differently named server keys: speciality to areasExpertise and
        // advantageDisease to characteristicTherapy, while remark keeps its name.
        map.put("areasExpertise", speciality);
        map.put("remark", remark);
        map.put("characteristicTherapy", advantageDisease);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .setDoctorInfo(RetrofitHelper.INSTANCE.getBody(map)), mView,
                () -> {
                    mView.onRequestStarted();
                    return null;
                },
                () -> {
                    mView.onRequestCompleted();
                    return null;
                },
                (errorCode, message, detail) -> null,
                o -> {
                    // The response body o is ignored; only the fact of success is reported.
                    mView.updateInfo();
                    return null;
                });
    }
}
