/*
 * Fetches the prescription list for one prescription id from the `appGetFzzxPrescriptionList`
 * endpoint and passes the result to `SmartDiagnosisView.setMedicallpre`. The body is a single-key
 * map, and the other three callbacks of `callbackOn` do nothing.
 */
package com.telvarix.doctor.mvp2.presenter.clinic;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.clinic.SmartDiagnosisView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class SmartDiagnosisPresenter extends BasePresenter<SmartDiagnosisView> {




    public void getMedicallibraryPrescriptionList(String prescriptionId) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        // The map comes from `SJKJ`, so it is cleared first; otherwise any entries it already
        // holds would be sent along with "prescriptionId".
        hashMap.clear();
        hashMap.put("prescriptionId", prescriptionId);
        ObservableKt.callbackOn(
                SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .appGetFzzxPrescriptionList(RetrofitHelper.INSTANCE.getBody(hashMap)),
                mView, () -> null, () -> null, (code, msg, result) -> null,
                data -> {

                    mView.setMedicallpre(data);
                    return null;
                }
        );
    }




}
