/*
 * Sends three chat-side actions about one patient archive for the logged-in doctor: granting time,
 * ending a consultation and sending a message. Each method clears the map from SJKJ, always adds
 * the doctor id from UserManager, wraps the map with RetrofitHelper.getBody and hands the service
 * call to ObservableKt.callbackOn along with the view. Only the success handlers of the first two
 * methods do anything, so failures and the message send produce no view call here.
 */
package com.telvarix.doctor.mvp2.presenter.patient;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.patient.ChatOperateView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class ChatOperatePresenter extends BasePresenter<ChatOperateView> {

    public void giveTime(int consultType, String suffererArchivesId) {
        // The map is cleared before it is filled so that entries it already holds are not sent
        // with this request.
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        // consultType is sent as its decimal string, so 2 becomes "2".
        hashMap.put("consultType", String.valueOf(consultType));
        hashMap.put("suffererArchivesId", suffererArchivesId);

        // The handlers after mView are, in order, request start, request end, error (code,
        // message, throwable) and success; only success is acted on here.
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().giveTime(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {
            return null;
        }, () -> {
            return null;
        }, (code, message , t) -> {
            return null;
        }, (data) -> {
            mView.giveSuccess();
            return null;
        });

    }

    public void overConsult(String suffererArchivesId, String overRebate) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("suffererArchivesId", suffererArchivesId);
        // overRebate goes into the map exactly as given, with no conversion or check.
        hashMap.put("overRebate", overRebate);

        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().overConsult(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {
            return null;
        }, () -> {
            return null;
        }, (code, message , t) -> {
            return null;
        }, (data) -> {
            mView.overConsultSuccess();
            return null;
        });

    }

    public void sendMessage(String suffererId, int type, String suffererArchivesId, int msgType) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("suffererArchivesId", suffererArchivesId);
        hashMap.put("suffererId", suffererId);
        hashMap.put("msgType", String.valueOf(msgType));
        hashMap.put("type", String.valueOf(type));

        // None of the handlers reacts, so the view is never told whether the message went out.
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().sendMessage(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {
            return null;
        }, () -> {
            return null;
        }, (code, message , t) -> {
            return null;
        }, (data) -> {
            return null;
        });

    }
}
