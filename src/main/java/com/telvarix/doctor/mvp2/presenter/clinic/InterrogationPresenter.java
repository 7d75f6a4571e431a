/*
 * Posts a search string and the signed-in doctor's id to appGetDoctorNotAttending and passes the
 * result to InterrogationView.setInterrogation. No loading state is shown and errors are ignored.
 */
package com.telvarix.doctor.mvp2.presenter.clinic;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.clinic.InterrogationView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class InterrogationPresenter extends BasePresenter<InterrogationView> {

    /**
     * 搜索功能
     */
    public void searchInterrogation(String searchParam) {
        HashMap<String, String> hashMap = SJKJ.INSTANCE.getHashMap();
        // Clearing first keeps keys from any earlier use of this map out of the search body.
        hashMap.clear();
        hashMap.put("searchParam", searchParam);
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        // The start and completion lambdas return null without touching the view, so no progress
        // indicator is driven for this search.
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().appGetDoctorNotAttending(RetrofitHelper.INSTANCE.getBody(hashMap)),mView, () -> null,() -> null, (errCode, msg, info) -> {
            return null;
        }, (list) -> {
            mView.setInterrogation(list);
            return null;
        });
    }
}
