/*
 * Requests a password change for the current doctor, sending the doctor id with the old phone
 * number, the verification code and the new password in one body. The view's progress hooks wrap
 * the request, and changeSuccess fires only when the server accepts it.
 */
package com.telvarix.doctor.mvp2.presenter.mine;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.mine.ChangePswView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class ChangePswPresenter extends BasePresenter<ChangePswView> {


    public void changePsw(String oldphone, String code, String psw) {
        HashMap<String, String> params = SJKJ.INSTANCE.getHashMap();
        // Cleared before filling so no stale keys from the returned map go into the body.
        params.clear();
        params.put("doctorId", UserManager.Companion.getDoctorId());
        params.put("oldPhone", oldphone);
        params.put("code", code);
        // The password goes into the map exactly as passed in; no check or transformation happens
        // here.
        params.put("password", psw);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .changePsw(RetrofitHelper.INSTANCE.getBody(params)), mView,
                () -> {
                    mView.onRequestStarted();
                    return null;
                },
                () -> {
                    mView.onRequestCompleted();
                    return null;
                },
                (errorCode, message, detail) -> null,
                result -> {
                    // Only reached on success; a rejected code or password produces no view
                    // callback here because the error handler is empty.
                    mView.changeSuccess();
                    return null;
                });
    }

}
