/*
 * Submits a request body built entirely by the caller and reports progress and success to the
 * view.
 */
package com.telvarix.doctor.mvp2.presenter.order;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.mine.ReflectView;

import java.util.HashMap;

public class ReflectPresenter extends BasePresenter<ReflectView> {

    /**
     * The caller's map is sent as it is; unlike the other presenters, this method adds no id of
     * its own.
     */
    public void reflect(HashMap<String, String> hashMap) {
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .getReflect(RetrofitHelper.INSTANCE.getBodys(hashMap)),
                mView, () -> {
                    // onRequestStarted and onRequestCompleted bracket the call, and reflectSuccess
                    // fires only from the data lambda; no callback here passes errors to the view.
                    mView.onRequestStarted();
                    return null;
                }, () -> {
                    mView.onRequestCompleted();
                    return null;
                }, (code, msg, error) -> null, data -> {
                    mView.reflectSuccess();
                    return null;
                });
    }

}
