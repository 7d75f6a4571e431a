/*
 * Submits a new or edited prescription request to the server. The view learns which one finished
 * through operateRequest, with 0 for add and 1 for update.
 */
package com.telvarix.doctor.mvp2.presenter.medical;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.request.InterrogationRequest;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.medical.DoctorPrescriptionView;

public class DoctorPrescriptionPresenter extends BasePresenter<DoctorPrescriptionView> {

    private int type;

    public void addPrescription(InterrogationRequest request) {
        // Only adding marks the view's request as started and completed; update runs without that
        // state.
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                .addDoctorPrescriptions(RetrofitHelper.INSTANCE.getBodys(request)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, throwable) -> null, object -> {
            mView.operateRequest(0);
            return null;
        });
    }

    public void updatePrescription(InterrogationRequest request) {
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                .updateDoctorPrescriptions(RetrofitHelper.INSTANCE.getBodys(request)), mView, () -> null, () -> null, (code, msg, throwable) -> null, object -> {
            // The error lambda returns null, so operateRequest is called only after a successful
            // response.
            mView.operateRequest(1);
            return null;
        });
    }
}
