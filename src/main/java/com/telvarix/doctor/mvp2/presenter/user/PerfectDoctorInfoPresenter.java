/*
 * Sends the whole registration request object as the body to complete the doctor's profile, and
 * passes the reply data to perfectDoctorInfo.
 */
package com.telvarix.doctor.mvp2.presenter.user;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.request.RegisterRequest;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.user.PerfectDoctorInfoView;

/**
 * @functional 注册完成信息
 */
public class PerfectDoctorInfoPresenter extends BasePresenter<PerfectDoctorInfoView> {

    /**
     * 完善个人信息
     */
    public void register(final RegisterRequest registerRequest) {
        // getBodys takes the request object itself, while the map-based presenters use getBody.
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().perfectDoctorInfo(RetrofitHelper.INSTANCE.getBodys(registerRequest)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, data) -> null, data -> {
            // The view gets the server reply here, not the request that was sent.
            mView.perfectDoctorInfo(data);
            return null;
        });

    }
}
