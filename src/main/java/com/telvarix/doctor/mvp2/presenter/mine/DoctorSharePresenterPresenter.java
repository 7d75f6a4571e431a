/*
 * Fetches share information for the logged-in doctor, sending only the doctor id, and hands the
 * returned model straight to the view's setDoctorShareInfo. The start, finish and error handlers
 * are empty, so the view sees nothing until a successful reply arrives and nothing at all on
 * failure.
 */
package com.telvarix.doctor.mvp2.presenter.mine;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.user.DoctorShareView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class DoctorSharePresenterPresenter extends BasePresenter<DoctorShareView> {


    public void getDoctorShare() {
        HashMap<String, String> params = SJKJ.INSTANCE.getHashMap();
        // Clearing the map keeps the body to doctorId alone.
        params.clear();
        params.put("doctorId", UserManager.Companion.getDoctorId());
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .getDoctorShareInfo(RetrofitHelper.INSTANCE.getBody(params)), mView,
                () -> null,
                () -> null,
                (errorCode, message, detail) -> null,
                doctorShareInfoModel -> {
                    mView.setDoctorShareInfo(doctorShareInfoModel);
                    return null;
                });
    }

}
