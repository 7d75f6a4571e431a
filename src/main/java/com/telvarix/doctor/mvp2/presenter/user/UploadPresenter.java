/*
 * Uploads a new head image and reports only the start and second no-argument signals to the view.
 */
package com.telvarix.doctor.mvp2.presenter.user;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.request.ChangeHeadRequest;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.user.UploadHeadView;

/**
 * @functional 修改头像
 */
public class UploadPresenter extends BasePresenter<UploadHeadView> {
    /**
     * 提交头像信息
     */
    public void uploadHead(ChangeHeadRequest request) {
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().updateHead(request.getHeadSculpture()), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, data) -> null, data -> null);
    }
}
