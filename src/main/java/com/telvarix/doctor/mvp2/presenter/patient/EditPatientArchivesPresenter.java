/*
 * Saves edits to a patient archive: the medical record, the habit text and, in one overload,
 * images. Both overloads build the request from a freshly cleared SJKJ map holding the doctor id
 * and archive id and post it through the service's setPatientArchivesInfo. They call setSuccess on
 * the view only when the call succeeds. The start, end and error handlers are empty, so a failed
 * save gives the view no signal.
 */
package com.telvarix.doctor.mvp2.presenter.patient;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.patient.EditPatientArchivesView;
import com.telvarix.doctor.util.SJKJ;
import com.telvarix.doctor.util.StringUtils;

import java.util.HashMap;
import java.util.List;

public class EditPatientArchivesPresenter extends BasePresenter<EditPatientArchivesView> {

    /**
     * Use this overload when images are part of the edit.
     */
    public void setPatientArchivesInfo(String medicalRecord, String habit, List<String> imgUrl, String suffererArchivesId) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("medicalRecord", medicalRecord);
        hashMap.put("habit", habit);
        // The image list is turned into a single string by StringUtils.listToStr2 before it goes
        // into the map.
        hashMap.put("imgUrl", StringUtils.listToStr2(imgUrl));
        hashMap.put("suffererArchivesId", suffererArchivesId);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().setPatientArchivesInfo(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {

            return null;
        }, () -> {

            return null;
        }, (code, message , t) -> {

            return null;
        }, (data) -> {
            mView.setSuccess();
            return null;
        });
    }


    /**
     * Sends the same request without any imgUrl key, for saves that carry no image list.
     */
    public void setPatientArchivesInfo(String medicalRecord, String habit, String suffererArchivesId) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("medicalRecord", medicalRecord);
        hashMap.put("habit", habit);
        hashMap.put("suffererArchivesId", suffererArchivesId);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().setPatientArchivesInfo(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {

            return null;
        }, () -> {

            return null;
        }, (code, message , t) -> {

            return null;
        }, (data) -> {
            mView.setSuccess();
            return null;
        });
    }
}
