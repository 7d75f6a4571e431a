/*
 * Requests SMS verification codes in three ways, and each one reports the reply to the view's
 * sendMsg. getMsgCode(phone) picks the code type from which activity the presenter's context is.
 * getChangeTelCode uses a separate endpoint with the phone alone. getMsgCode() sends type 4 to the
 * logged-in doctor's contact phone without taking a number from the view.
 */
package com.telvarix.doctor.mvp2.presenter.user;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.activity.account.ChangePswActivity;
import com.telvarix.doctor.mvp2.activity.account.ChangeTelActivity;
import com.telvarix.doctor.mvp2.view.user.SendMsgView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

/**
 * @functional 验证码
 */
public class SendMsgPresenter extends BasePresenter<SendMsgView> {
    public void getMsgCode(String phone) {
        HashMap<String, String> map = SJKJ.INSTANCE.getHashMap();
        map.clear();
        // The type depends on mContext: it is 3 from ChangeTelActivity or ChangePswActivity and 1
        // from any other context, so the same call sends different types on different screens.
        if (mContext instanceof ChangeTelActivity || mContext instanceof ChangePswActivity) {
            map.put("verificationCodeType", "3");
        } else {
            map.put("verificationCodeType", "1");
        }
        map.put("phone", phone);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getMsgCode(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, data) -> null, data -> {
            mView.sendMsg(data);
            return null;
        });
    }

    /**
     * Uses a separate endpoint, and no verificationCodeType key is put into this body.
     */
    public void getChangeTelCode(String phone) {
        HashMap<String, String> map = SJKJ.INSTANCE.getHashMap();
        map.clear();
        map.put("phone", phone);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getChangeMsgCode(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, data) -> null, data -> {
            mView.sendMsg(data);
            return null;
        });
    }

    /**
     * 获取验证码
     */
    public void getMsgCode() {
        HashMap<String, String> map = SJKJ.INSTANCE.getHashMap();
        map.clear();
        map.put("verificationCodeType", "4");
        // getDoctorVo() is used directly for getContactsPhone(), so the cached doctor record must
        // be present before this call.
        map.put("phone", UserManager.Companion.getDoctorVo().getContactsPhone());

        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getMsgCode(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, data) -> null, data -> {
            mView.sendMsg(data);
            return null;
        });
    }
}
