/*
 * Fetches the logged-in doctor's user info and passes the reply data to setUserInfo.
 * onCreatePresenter starts the first fetch, and getUserInfo can be called again to refresh.
 */
package com.telvarix.doctor.mvp2.presenter.user;

import android.os.Bundle;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.user.UserInfoView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

/**
 * @functional 获取用户信息
 */
public class UserInfoPresenter extends BasePresenter<UserInfoView> {
    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);
        // Runs after super, so the base class finishes its own creation step before the request
        // starts.
        getUserInfo();
    }

    public void getUserInfo(){
        HashMap<String, String> map = SJKJ.INSTANCE.getHashMap();
        map.clear();
        // Keyed by the doctor id from UserManager, so a logged-in doctor is needed as soon as the
        // presenter is created.
        map.put("doctorId", UserManager.Companion.getDoctorId());
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getUserInfo(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, data) -> null, data -> {
            mView.setUserInfo(data);
            return null;
        });
    }
}
