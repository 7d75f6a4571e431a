/*
 * Fetches the detail of an open prescription for a booking form and cancels an order for the
 * current doctor, forwarding each result to the view. Only the cancel request reports start and
 * completion to the view. The detail request passes no-op start and completion callbacks, so it
 * shows no progress state.
 */
package com.telvarix.doctor.mvp2.presenter.patient;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.patient.PlanDetailView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class PlanDetailPresenter extends BasePresenter<PlanDetailView> {

    /**
     * The parsed detail is handed to the view as is. The callback taking code, message and data
     * does nothing.
     */
    public void getOpenPrescription(String bookingFormId) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("bookingFormId",bookingFormId);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getOpenPrescriptionDetail(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> null, () -> null, (code, message, data) -> {
            return null;
        }, openPrescriptionBean -> {
            mView.openPrescriptionDetail(openPrescriptionBean);
            return null;
        });
    }

    public void cancelOpenPrescription(String orderId) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("orderId",orderId);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().cancelOpenPrescription(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, message, data) -> null, result -> {
            // The response body is ignored, and the view is only told that the cancel succeeded.
            mView.cancelOpenPrescription();
            return null;
        });
    }
}
