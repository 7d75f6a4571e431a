/*
 * Uploads the identity images first, then commits the audit record that the upload returns:
 * authentication starts the chain, and its reply-data hook calls commitAuthentication. The
 * upload's start hook calls onRequestStarted, and the commit's start hook does nothing. So one
 * started signal spans both network calls. Completion comes from the upload's code-message-data
 * hook or from the commit's second no-argument hook.
 */
package com.telvarix.doctor.mvp2.presenter.user;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.request.AuthenticationRequest;
import com.telvarix.doctor.data.request.AuthenticationRequest1;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.user.AuthenticationView;

/**
 * @functional 上传认证信息
 */
public class AuthenticationPresenter extends BasePresenter<AuthenticationView> {
    /**
     * 上传认证图片后提交认证: the upload answers with the images' paths, which are then committed.
     */
    public void authentication(AuthenticationRequest request) {
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().appDoctorAudit(request.getCardFaceA(), request.getCardFaceB(), request.getExtendField1()), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> null, (code, msg, data) -> {
            mView.onRequestCompleted();
            return null;
        }, data -> {
            // The logged-in doctor's id is set on the reply object before it is committed, so the
            // committed record carries that id.
            data.setDoctorId(UserManager.Companion.getDoctorId());
            commitAuthentication(data);
            return null;
        });
    }

    /**
     * 提交认证信息
     */
    public void commitAuthentication(final AuthenticationRequest1 aRequest) {
        // The start hook is empty because the upload already called onRequestStarted. This call's
        // second no-argument hook calls onRequestCompleted.
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().commitDoctorAudit(RetrofitHelper.INSTANCE.getBodys(aRequest)), mView, () -> null, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, data) -> null, data -> {
            // The view gets back the same object that was sent, including the doctor id set in
            // authentication, not the server's reply.
            mView.authentiacationSuccess(aRequest);
            return null;
        });

    }
}
