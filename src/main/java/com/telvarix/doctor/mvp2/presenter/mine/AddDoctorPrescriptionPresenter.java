/*
 * Sends a doctor's prescription to the server, either as a new entry or as an edit of an existing
 * one. Both methods wrap the incoming bean in an AddDoctorPrescriptionV2Bean, turn it into a
 * request body with getBodys, and pass the call to ObservableKt.callbackOn together with the view.
 */
package com.telvarix.doctor.mvp2.presenter.mine;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.request.AddDoctorPrescriptionBean;
import com.telvarix.doctor.data.request.AddDoctorPrescriptionV2Bean;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.mine.AddDoctorPrescriptionView;

public class AddDoctorPrescriptionPresenter extends BasePresenter<AddDoctorPrescriptionView> {

    public void addDoctorPrescription(AddDoctorPrescriptionBean bean) {
        // The start, finish and error handlers are empty, so no progress is shown and a failure
        // leaves the view untouched; only a successful reply reaches the view.
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .addDoctorPrescription(RetrofitHelper.INSTANCE.getBodys(new AddDoctorPrescriptionV2Bean(bean))), mView,
                () -> null,
                () -> null,
                (errorCode, message, detail) -> null,
                result -> {
                    mView.addPrescriptionSuccess();
                    return null;
                });
    }

    // 编辑
    public void editDoctorPrescription(AddDoctorPrescriptionBean bean) {
        // Success is reported through the same addPrescriptionSuccess as adding, so the view gets
        // no signal that tells an edit from a new entry.
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .editDoctorPrescription(RetrofitHelper.INSTANCE.getBodys(new AddDoctorPrescriptionV2Bean(bean))), mView,
                () -> null,
                () -> null,
                (errorCode, message, detail) -> null,
                result -> {
                    mView.addPrescriptionSuccess();
                    return null;
                });
    }

}
