/*
 * Sends the caller's settings map, with the signed-in doctor's id added, to the setBasic endpoint
 * via ObservableKt.callbackOn. BasicSettingsView is told when the request starts, completes and
 * succeeds, while the error lambda takes no action.
 */
package com.telvarix.doctor.mvp2.presenter;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.BasicSettingsView;

import java.util.HashMap;

public class BasicSettingsPresenter extends BasePresenter <BasicSettingsView>{

    public void setBasicSettings(HashMap<String,String> map){
        // This writes into the caller's own map, so any doctorId it already held is replaced.
        map.put("doctorId", UserManager.Companion.getDoctorId());
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().setBasic(RetrofitHelper.INSTANCE.getBody(map)),mView, () -> {mView.onRequestStarted();return null;},() -> {
            mView.onRequestCompleted();return null;}, (resultBean, HttpCode, s) -> {
            return null;
        }, (list) -> {
            mView.setSuccess();
            return null;
        });
    }


}
