/*
 * Requests one type of doctor setting. The body holds the signed-in doctor's id and the given
 * setting type and is posted to getDoctorSetting, and the returned data goes to
 * DoctorSettingView.getDoctorSetting, with start and completion reported to the view.
 */
package com.telvarix.doctor.mvp2.presenter;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.DoctorSettingView;

import java.util.HashMap;

public class DoctorSettingPresenter extends BasePresenter<DoctorSettingView> {
    public void getDoctorSettingPresenter(String doctorSettingType){
        HashMap<String,String> map=new HashMap<>();
        map.put("doctorId", UserManager.Companion.getDoctorId());
        map.put("doctorSettingType", doctorSettingType);
        // Each lambda returns null only because its interface needs a return value. The error
        // lambda ignores its arguments.
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getDoctorSetting(RetrofitHelper.INSTANCE.getBody(map)),mView, () -> {mView.onRequestStarted();return null;},() -> {
            mView.onRequestCompleted();return null;}, (resultBean, HttpCode, s) -> {
            return null;
        }, (list) -> {
            mView.getDoctorSetting(list);
            return null;
        });
    }
}
