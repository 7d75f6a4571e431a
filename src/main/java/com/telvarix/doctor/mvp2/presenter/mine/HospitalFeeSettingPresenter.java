/*
 * Updates the doctor's fee settings through the updateDoctorDiagnosis endpoint. The two overloads
 * send different keys: one sends the type int as diagnosisOn together with the income string as
 * diagnosis, the other sends only an int under income. Both show progress through the view's hooks
 * and call settingSuccess on success.
 */
package com.telvarix.doctor.mvp2.presenter.mine;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.mine.HospitalFeeSettingView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class HospitalFeeSettingPresenter extends BasePresenter<HospitalFeeSettingView> {

    public void setHospitalFee(String income, int type) {
        HashMap<String, String> params = SJKJ.INSTANCE.getHashMap();
        params.clear();
        params.put("doctorId", UserManager.Companion.getDoctorId());
        // type is converted with String.valueOf, so 1 is sent as "1"; income goes in as the
        // caller's string without parsing.
        params.put("diagnosisOn", String.valueOf(type));
        params.put("diagnosis", income);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .updateDoctorDiagnosis(RetrofitHelper.INSTANCE.getBody(params)), mView,
                () -> {
                    mView.onRequestStarted();
                    return null;
                },
                () -> {
                    mView.onRequestCompleted();
                    return null;
                },
                (errorCode, message, detail) -> null,
                result -> {
                    mView.settingSuccess();
                    return null;
                });
    }

    public void setHospitalFee(int type) {
        HashMap<String, String> params = SJKJ.INSTANCE.getHashMap();
        params.clear();
        params.put("doctorId", UserManager.Companion.getDoctorId());
        // Here the int is sent under the key income, so setHospitalFee(2) sends income="2" and no
        // diagnosis fields.
        params.put("income", String.valueOf(type));
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .updateDoctorDiagnosis(RetrofitHelper.INSTANCE.getBody(params)), mView,
                () -> {
                    mView.onRequestStarted();
                    return null;
                },
                () -> {
                    mView.onRequestCompleted();
                    return null;
                },
                (errorCode, message, detail) -> null,
                result -> {
                    // Both overloads report the same settingSuccess, so the view cannot tell which
                    // setting changed.
                    mView.settingSuccess();
                    return null;
                });
    }
}
