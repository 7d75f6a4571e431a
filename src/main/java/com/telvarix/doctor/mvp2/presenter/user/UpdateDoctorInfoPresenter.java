/*
 * Queries the doctor's record through the same endpoint in two overloads and passes the reply data
 * to updateUserInfo. The no-argument form sends only the doctor id. The one-argument form also
 * sends its string under searchDate. Both replies arrive through the same view method, so the
 * callback alone does not show which overload ran.
 */
package com.telvarix.doctor.mvp2.presenter.user;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.user.UpdateDoctorInfoView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

/**
 * @functional 更新当前用户信息
 */
public class UpdateDoctorInfoPresenter extends BasePresenter<UpdateDoctorInfoView> {
    public void updateDoctorInfo() {
        HashMap<String, String> map = SJKJ.INSTANCE.getHashMap();
        map.clear();
        // Clearing first means the body holds only doctorId in this overload.
        map.put("doctorId", UserManager.Companion.getDoctorId());
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().queryDoctorInfo(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, data) -> null, data -> {
            mView.updateUserInfo(data);
            return null;
        });
    }

    /**
     * Same request as the no-argument overload plus searchDate. A null or empty argument still
     * puts the key into the map.
     */
    public void updateDoctorInfo(String doctorInfo) {
        HashMap<String, String> map = SJKJ.INSTANCE.getHashMap();
        map.clear();
        map.put("doctorId", UserManager.Companion.getDoctorId());
        map.put("searchDate", doctorInfo);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().queryDoctorInfo(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, data) -> null, data -> {
            mView.updateUserInfo(data);
            return null;
        });
    }

}
