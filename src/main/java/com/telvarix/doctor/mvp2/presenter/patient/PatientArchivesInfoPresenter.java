/*
 * Loads a patient archive by patient id and archive id for the doctor and passes the returned data
 * to setPatientInfo on the view. It uses the service's getPatientArchivesInfo call rather than the
 * chat variant, and it reports nothing to the view for start, end or failure.
 */
package com.telvarix.doctor.mvp2.presenter.patient;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.patient.PatientArchivesInfoView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class PatientArchivesInfoPresenter extends BasePresenter<PatientArchivesInfoView> {

    public void getPatientArchivesInfo(String suffererId, String suffererArchivesId) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("suffererId", suffererId);
        hashMap.put("suffererArchivesId", suffererArchivesId);

        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getPatientArchivesInfo(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {

            return null;
        }, () -> {

            return null;
        }, (code, message , t) -> {

            return null;
        }, (data) -> {
            mView.setPatientInfo(data);
            return null;
        });
    }

}
