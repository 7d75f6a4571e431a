/*
 * Sends user feedback, tagged with the current user id and a fixed feedbackFrom of "1". The
 * one-argument overload posts text only; the two-argument one adds an image value under
 * feedbackImage. Both go to the same feedback endpoint and call the view's feedback method only on
 * success, with no progress or error handling.
 */
package com.telvarix.doctor.mvp2.presenter.mine;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.mine.FeedBackView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

/**
 * desc : 意见反馈
 */
public class FeedbackPresenter extends BasePresenter<FeedBackView> {

    public void feedback(String content) {
        HashMap<String, String> params = SJKJ.INSTANCE.getHashMap();
        params.clear();
        params.put("userId", UserManager.Companion.getUserId());
        params.put("feedbackContent", content);
        // Both overloads send the same constant, so changing it in one without the other would
        // give the two paths different feedbackFrom values.
        params.put("feedbackFrom", "1");
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .feedback(RetrofitHelper.INSTANCE.getBody(params)), mView,
                () -> null,
                () -> null,
                (errorCode, message, detail) -> null,
                result -> {
                    mView.feedback();
                    return null;
                });
    }

    public void feedback(String content, String image) {
        HashMap<String, String> params = SJKJ.INSTANCE.getHashMap();
        params.clear();
        params.put("userId", UserManager.Companion.getUserId());
        params.put("feedbackContent", content);
        params.put("feedbackFrom", "1");
        // image is passed through as a string; this presenter does not read or upload any file.
        params.put("feedbackImage", image);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .feedback(RetrofitHelper.INSTANCE.getBody(params)), mView,
                () -> null,
                () -> null,
                (errorCode, message, detail) -> null,
                result -> {
                    // Same success path as the text-only overload, so the view cannot tell which
                    // one ran.
                    mView.feedback();
                    return null;
                });
    }
}
