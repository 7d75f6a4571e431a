/*
 * Loads, filters and deletes the doctor's saved prescriptions. Both getCommonly overloads post to
 * getDoctorPrescriptionList and push the returned list into setCommonlyList; the wider one adds
 * prescription type and isGranula filters to the name filter. Deletion is sent as status "-1" for
 * one clinicPrescriptionId, with progress hooks around it, and the view is told through
 * delSuccess; the presenter does not reload the list itself.
 */
package com.telvarix.doctor.mvp2.presenter.mine;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.mine.CommonlyUsedView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

/**
 * desc :  常用处方
 */
public class CommonlyUsedPresenter extends BasePresenter<CommonlyUsedView> {

    /**
     * Filters only by name; presName goes in unchanged, null included.
     */
    public void getCommonly(String presName) {
        HashMap<String, String> params = SJKJ.INSTANCE.getHashMap();
        params.clear();
        params.put("doctorId", UserManager.Companion.getDoctorId());
        params.put("clinicPrescriptionName", presName);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .getDoctorPrescriptionList(RetrofitHelper.INSTANCE.getBody(params)), mView,
                () -> null,
                () -> null,
                (errorCode, message, detail) -> null,
                list -> {
                    mView.setCommonlyList(list);
                    return null;
                });
    }

    /**
     * decoct is sent under the key isGranula and type under prescriptionType, both passed through
     * as strings without validation.
     */
    public void getCommonly(String presName, String type, String decoct) {
        HashMap<String, String> params = SJKJ.INSTANCE.getHashMap();
        params.clear();
        params.put("doctorId", UserManager.Companion.getDoctorId());
        params.put("prescriptionType", type);
        params.put("isGranula", decoct);
        params.put("clinicPrescriptionName", presName);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .getDoctorPrescriptionList(RetrofitHelper.INSTANCE.getBody(params)), mView,
                () -> null,
                () -> null,
                (errorCode, message, detail) -> null,
                list -> {
                    mView.setCommonlyList(list);
                    return null;
                });
    }

    public void delCommonly(String clinicPrescriptionId) {
        HashMap<String, String> params = SJKJ.INSTANCE.getHashMap();
        params.clear();
        // Deletion is keyed by the user id, not the doctor id used by the queries above.
        params.put("userId", UserManager.Companion.getUserId());
        // Deletion is expressed as status "-1" on the chosen clinicPrescriptionId.
        params.put("status", "-1");
        params.put("clinicPrescriptionId", clinicPrescriptionId);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .delDoctorPrescriptionList(RetrofitHelper.INSTANCE.getBody(params)), mView,
                () -> {
                    mView.onRequestStarted();
                    return null;
                },
                () -> {
                    mView.onRequestCompleted();
                    return null;
                },
                (errorCode, message, detail) -> null,
                result -> {
                    mView.delSuccess();
                    return null;
                });
    }

}
