/*
 * Submits a phone-number change for the logged-in doctor. getMsgCode sends the old and new numbers
 * together with the verification code and the doctor id, then passes the reply data to
 * changePhoneSuccess.
 */
package com.telvarix.doctor.mvp2.presenter.user;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.user.ChangePhoneView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

/**
 * @functional 修改手机号
 */
public class ChangePhonePresenter extends BasePresenter<ChangePhoneView> {
    public void getMsgCode(String oldPhone, String newPhone, String verCode) {
        HashMap<String, String> map = SJKJ.INSTANCE.getHashMap();
        // Clearing first means the body holds only the four keys put below.
        map.clear();
        map.put("phone", newPhone);
        map.put("oldPhone", oldPhone);
        map.put("doctorId", UserManager.Companion.getDoctorId());
        map.put("code", verCode);
        // The start hook and the second no-argument hook drive the view's loading state; the
        // code-message-data hook does nothing here.
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().changePhone(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, data) -> null, data -> {
            mView.changePhoneSuccess(data);
            return null;
        });
    }
}
