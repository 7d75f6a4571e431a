/*
 * Requests version information for the current doctor and hands the reply to the view's
 * setVersionInfo.
 */
package com.telvarix.doctor.mvp2.presenter.mine;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.mine.UpdateApkView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class UpdateApkPresenter extends BasePresenter<UpdateApkView> {

    public void getUpdateApkInfo(String version,String channel) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        // The start, finish and error lambdas do nothing, so the view hears only about a
        // successful reply.
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                .getVersionInfo(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> null, () -> null,
                (code, msg, error) -> null, data -> {
            mView.setVersionInfo(data);
            return null;
        });
    }

}
