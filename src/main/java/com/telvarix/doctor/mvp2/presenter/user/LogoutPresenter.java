/*
 * Sends a logout request for the current user id and calls the view's logout only from the
 * reply-data hook.
 */
package com.telvarix.doctor.mvp2.presenter.user;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.user.LogoutView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

/**
 * @functional 登出
 */
public class LogoutPresenter extends BasePresenter<LogoutView> {
    public void logout() {
        HashMap<String, String> map = SJKJ.INSTANCE.getHashMap();
        map.clear();
        // This request is keyed by the user id rather than the doctor id.
        map.put("userId", UserManager.Companion.getUserId());
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().logout(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, data) -> null, data -> {
            // The view's logout waits for this hook, so the view does not log out until a reply
            // reaches it.
            mView.logout();
            return null;
        });
    }
}
