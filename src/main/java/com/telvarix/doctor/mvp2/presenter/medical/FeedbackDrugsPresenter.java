/*
 * Sends drug feedback to the server, either from fixed fields or from a map the caller fills, and
 * calls the view's setSuccess after a successful response.
 */
package com.telvarix.doctor.mvp2.presenter.medical;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.BasicSettingsView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class FeedbackDrugsPresenter extends BasePresenter<BasicSettingsView> {

    public void getOpenPrescription(String diagnoseId, String feedbackDrug) {
        HashMap<String, Object> map = SJKJ.INSTANCE.getHashMapObj();
        map.clear();
        map.put("doctorId", UserManager.Companion.getDoctorId());
        // This overload always sends tisanesId as the string "1".
        map.put("tisanesId", "1");
        map.put("feedbackDrug", feedbackDrug);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                .feedbackDrugs(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> null, () -> null, (code, msg, throwable) -> null, object -> {
            mView.setSuccess();
            return null;
        });
    }

    /**
     * The caller owns the map's contents: it is neither cleared nor extended here, and it is
     * converted with getBodys instead of getBody.
     */
    public void getOpenPrescription(HashMap<String, Object> map) {
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                .feedbackDrugs(RetrofitHelper.INSTANCE.getBodys(map)), mView, () -> null, () -> null, (code, msg, throwable) -> null, object -> {
            // Both overloads end in the same setSuccess call, so the view cannot tell which one
            // succeeded.
            mView.setSuccess();
            return null;
        });
    }
}
