/*
 * Loads the inquiry records for one patient archive and gives them to setRecord on the view,
 * calling onRequestStarted and onRequestCompleted around the request. The method is named
 * getConsultingList, but it calls the service's getInquiryRecord.
 */
package com.telvarix.doctor.mvp2.presenter.patient;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.patient.InquiryRecordView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class InquiryRecordPresenter extends BasePresenter<InquiryRecordView> {

    public void getConsultingList(String suffererId, String suffererArchivesId) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        // Both the patient id and the archive id are sent alongside the doctor id.
        hashMap.put("suffererId", suffererId);
        hashMap.put("suffererArchivesId", suffererArchivesId);

        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getInquiryRecord(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, message , t) -> {

            return null;
        }, (data) -> {
            mView.setRecord(data);
            return null;
        });
    }
}
