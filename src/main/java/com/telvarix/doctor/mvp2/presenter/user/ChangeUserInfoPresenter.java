/*
 * Changes the doctor's profile in two chained requests. authentication uploads the head image,
 * copies the head-image value from the reply into the profile request, then calls
 * commitAuthentication to send the profile. Each call raises onRequestStarted. The upload ends
 * loading from its code-message-data hook, and the commit ends it from its second no-argument
 * hook. commitAuthentication can also be called on its own, and then it sends whatever head-image
 * value the request already holds.
 */
package com.telvarix.doctor.mvp2.presenter.user;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.request.ChangeHeadRequest;
import com.telvarix.doctor.data.request.ChangeInfoRequest;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.user.ChangeInfoView;

/**
 * @functional 修改个人信息
 */
public class ChangeUserInfoPresenter extends BasePresenter<ChangeInfoView> {

    /**
     * 上传头像后提交信息审核
     */
    public void authentication(ChangeHeadRequest request, final ChangeInfoRequest changeInfoRequest) {
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().updateHead(request.getHeadSculpture()), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> null, (code, msg, data) -> {
            mView.onRequestCompleted();
            return null;
        }, data -> {
            // The reply's head-image value has to be set before the commit, or the profile goes
            // out without the uploaded image.
            changeInfoRequest.setHeadSculpture(data.getHeadSculpture());
            commitAuthentication(changeInfoRequest);
            return null;
        });
    }

    /**
     * 提交信息审核
     */
    public void commitAuthentication(ChangeInfoRequest request) {
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().updateInfo(RetrofitHelper.INSTANCE.getBodys(request)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, data) -> null, data -> {
            // The view gets back the request it submitted, not the server reply.
            mView.changeInfoSuccess(request);
            return null;
        });
    }
}
