/*
 * Loads one patient archive for the chat screen and drives the view through the whole request. It
 * shows progress at the start and clears it at the end, reports failure with getPatientInfoError
 * and passes the returned data to setPatientInfo. The request carries the doctor id together with
 * the patient and archive ids.
 */
package com.telvarix.doctor.mvp2.presenter.patient;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.patient.ChatPatientInfoView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class ChatPatientInfoPresenter extends BasePresenter<ChatPatientInfoView> {

    public void getPatientArchivesInfo(String suffererId, String suffererArchivesId) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("suffererId", suffererId);
        hashMap.put("suffererArchivesId", suffererArchivesId);

        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getChatPatientArchivesInfo(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, message , t) -> {
            mView.getPatientInfoError();
            return null;
        }, (data) -> {
            mView.setPatientInfo(data);
            return null;
        });
    }

}
