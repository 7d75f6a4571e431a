/*
 * Switches online consultation for the logged-in doctor. The request carries only the doctor id
 * and no on/off value, and success is reported to the view without any reply data.
 */
package com.telvarix.doctor.mvp2.presenter.user;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.user.OpenOnlineView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

/**
 * @functional 开启/关闭 在线咨询
 */
public class OpenOnlinePresenter extends BasePresenter<OpenOnlineView> {

    /**
     * 开启或关闭在线咨询
     */
    public void openOrCloseLine(){
        HashMap<String, String> map = SJKJ.INSTANCE.getHashMap();
        // Clearing first means the body holds only doctorId.
        map.clear();
        map.put("doctorId", UserManager.Companion.getDoctorId());
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().openOrCloseLine(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, data) -> null, data -> {
            // The reply data is dropped here; the view only learns that the call succeeded.
            mView.openOrCloseSuccess();
            return null;
        });
    }
}
