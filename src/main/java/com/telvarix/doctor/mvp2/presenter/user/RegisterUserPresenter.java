/*
 * Registers by phone number and verification code, passing the reply data to the view's
 * setUserInfo.
 */
package com.telvarix.doctor.mvp2.presenter.user;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.user.RegisterUserView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

/**
 * @functional 注册
 */
public class RegisterUserPresenter extends BasePresenter<RegisterUserView> {
    public void register(String phone, String verCode) {
        HashMap<String, String> map = SJKJ.INSTANCE.getHashMap();
        map.clear();
        // No check for an empty phone or code happens here; whatever the view passes is sent.
        map.put("phone", phone);
        map.put("verificationCode", verCode);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().register(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, data) -> null, data -> {
            // The start hook and the second no-argument hook handle loading state; only the reply
            // data reaches setUserInfo.
            mView.setUserInfo(data);
            return null;
        });
    }
}
