/*
 * Sets the password for the current user id and calls setPswSuccess on reply.
 */
package com.telvarix.doctor.mvp2.presenter.user;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.user.SetPswView;

import java.util.HashMap;

/**
 * @functional 设置密码
 */
public class SetPswPresenter extends BasePresenter<SetPswView> {
    /**
     * 设置密码
     * @param password 密码
     */
    public void setPsw(String password) {
        // A new map is built here, so nothing needs clearing before it is filled.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserManager.Companion.getUserId());
        // The password goes into the body exactly as passed, with no check for empty input here.
        map.put("password", password);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().setPsw(RetrofitHelper.INSTANCE.getBody(map)), mView,
                () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, data) -> null, data -> {
            // Reply data is not passed on; the view only learns that the call succeeded.
            mView.setPswSuccess();
            return null;
        });
    }
}
