/*
 * Lists the pharmacies that are or are not yet linked to the current doctor, and links or unlinks
 * one of them. Every request carries the doctor id from UserManager, and bind and unbind also send
 * the user id. Both list queries deliver into the same setBindPharmacyList, so the view holds one
 * list whose meaning depends on which query ran last. Bind and unbind wrap the request in
 * onRequestStarted and onRequestCompleted so the view can show progress, while the list queries
 * run silently.
 */
package com.telvarix.doctor.mvp2.presenter.mine;

import android.text.TextUtils;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.mine.BindPharmacyView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class BindPharmacyPresenter extends BasePresenter<BindPharmacyView> {


    // 有名称时查询未绑定药房，否则查询已绑定药房
    public void getBindPharmacy(String clinicName) {
        // TextUtils.isEmpty treats null and "" alike, so typing a name such as "a" searches
        // unbound pharmacies, while clearing the field falls back to the bound list.
        if (!TextUtils.isEmpty(clinicName)) {
            getNoBindPharmacy(clinicName);
        } else {
            gethasBandBindPharmacy(clinicName);
        }
    }

    // 已绑定药房
    public void gethasBandBindPharmacy(String clinicName) {
        HashMap<String, String> params = SJKJ.INSTANCE.getHashMap();
        // The map is cleared first so that only the keys put below are sent, even if the returned
        // map already holds entries.
        params.clear();
        params.put("doctorId", UserManager.Companion.getDoctorId());
        // When reached through getBindPharmacy, clinicName here is always null or empty.
        params.put("clinicName", clinicName);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .getBindPharmacy(RetrofitHelper.INSTANCE.getBody(params)), mView,
                () -> null,
                () -> null,
                (errorCode, message, detail) -> null,
                list -> {
                    mView.setBindPharmacyList(list);
                    return null;
                });
    }

    // 为绑定药房
    public void getNoBindPharmacy(String clinicName) {
        HashMap<String, String> params = SJKJ.INSTANCE.getHashMap();
        params.clear();
        params.put("doctorId", UserManager.Companion.getDoctorId());
        params.put("clinicName", clinicName);
        // Results replace the view's list through the same callback as the bound query.
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .getNoBindPharmacy(RetrofitHelper.INSTANCE.getBody(params)), mView,
                () -> null,
                () -> null,
                (errorCode, message, detail) -> null,
                list -> {
                    mView.setBindPharmacyList(list);
                    return null;
                });
    }

    // 绑定药房
    public void bindPharmacy(String clinicId) {
        HashMap<String, String> params = SJKJ.INSTANCE.getHashMap();
        params.clear();
        params.put("doctorId", UserManager.Companion.getDoctorId());
        params.put("userId", UserManager.Companion.getUserId());
        params.put("clinicId", clinicId);
        // The first two handlers bracket the request with the view's progress hooks; the error
        // handler does nothing, so a failed bind shows no message from here.
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .bindPharmacy(RetrofitHelper.INSTANCE.getBody(params)), mView,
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
                    mView.bindSuccess();
                    return null;
                });
    }

    // 解除绑定
    public void unbindPharmacy(String clinicId) {
        HashMap<String, String> params = SJKJ.INSTANCE.getHashMap();
        params.clear();
        params.put("doctorId", UserManager.Companion.getDoctorId());
        params.put("userId", UserManager.Companion.getUserId());
        params.put("clinicId", clinicId);
        // Same body as bindPharmacy, sent to the unbind endpoint; success calls unbindSuccess
        // instead.
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .unbindPharmacy(RetrofitHelper.INSTANCE.getBody(params)), mView,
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
                    mView.unbindSuccess();
                    return null;
                });
    }

}
