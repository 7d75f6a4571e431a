/*
 * Requests the prescription count for the doctor id held by UserManager and passes the result to
 * the view's openPrescriptionCount.
 */
package com.telvarix.doctor.mvp2.presenter.medical;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.medical.OpenPrescriptionCountView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class OpenPrescriptionCountPresenter extends BasePresenter<OpenPrescriptionCountView> {

    public void getOpenPrescriptionCount() {
        HashMap<String, Object> map = SJKJ.INSTANCE.getHashMapObj();
        map.clear();
        // The doctor id is the only key in the body.
        map.put("doctorId", UserManager.Companion.getDoctorId());
        // The lambdas before the data lambda return null, so a failed request leaves the view
        // unchanged.
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                .getOpenPrescriptionCount(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> null, () -> null, (code, msg, throwable) -> null, data -> {
            mView.openPrescriptionCount(data);
            return null;
        });
    }
}
