/*
 * Fetches the opened-prescription detail for one booking form through the service's V2 endpoint
 * and passes the result to openPrescriptionDetail on the view. Only success reaches the view,
 * because the start, end and error handlers do nothing, so a failed load leaves the view
 * unchanged.
 */
package com.telvarix.doctor.mvp2.presenter.patient;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.patient.HospitalPlanDetailView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class HospitalPlanDetailPresenter extends BasePresenter<HospitalPlanDetailView> {

    public void getOpenPrescriptions(String bookingFormId) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("bookingFormId", bookingFormId);

        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getOpenPrescriptionDetailV2(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {

            return null;
        }, () -> {

            return null;
        }, (code, message , t) -> {

            return null;
        }, (data) -> {
            mView.openPrescriptionDetail(data);
            return null;
        });
    }
}
