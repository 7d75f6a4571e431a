/*
 * Loads a list of clinic tisanes through the `findClinicTisanesList` endpoint and hands the result
 * to the attached `SearchPharmancyView`. Three overloads build the request body in different ways:
 * from a type index plus an archive id, from a type index alone, or from a prepared
 * `SearchPharmacyRequest`. Each overload stamps the current doctor id from `UserManager` into the
 * body. Only the last callback passed to `callbackOn` does any work; it forwards the response
 * together with a type value to `setClinicTisanesList`.
 */
package com.telvarix.doctor.mvp2.presenter.clinic;

import android.util.Log;
import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.request.SearchPharmacyRequest;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.clinic.SearchPharmancyView;

import java.util.HashMap;

public class SearchPharmacyPresenter extends BasePresenter<SearchPharmancyView> {



    /**
     * The zero-based `mt` becomes the one-based "type" string, so `mt` 0 is sent as "1". The view
     * still receives the original `mt`, not the sent value.
     */
    public void getClinicTisanesList(int mt, String id) {
        HashMap hashMap = new HashMap();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("type", String.valueOf(mt + 1));
        hashMap.put("suffererArchivesId", id);
        ObservableKt.callbackOn(
                SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .findClinicTisanesList(RetrofitHelper.INSTANCE.getBody(hashMap)),
                mView, () -> null, () -> null, (code, msg, data) -> null,
                bean -> {
                    mView.setClinicTisanesList(bean, mt);
                    return null;
                }
        );
    }

    public void getClinicTisanesList(SearchPharmacyRequest request) {

        Log.e("debug", "aaaaaaa");
        // The doctor id on the caller's request object is overwritten before serialization, so the
        // caller does not need to set it.
        request.setDoctorId(UserManager.Companion.getDoctorId());
        ObservableKt.callbackOn(
                SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .findClinicTisanesList(RetrofitHelper.INSTANCE.getBodys(request)),
                mView, () -> null, () -> null, (code, msg, data) -> null,
                bean -> {
                    // The view is checked before use because it may be gone by the time the
                    // response arrives.
                    if (mView != null) {
                        // The type comes from the request itself, so here the view gets whatever
                        // type the caller stored there.
                        mView.setClinicTisanesList(bean, request.getType());
                    }
                    return null;
                }
        );

    }

    /**
     * Same body as the first overload but without "suffererArchivesId". Here too `mt` 1 is sent as
     * type "2" and echoed back as 1.
     */
    public void getClinicTisanesList(int mt) {
        HashMap hashMap = new HashMap();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("type", String.valueOf(mt + 1));
        ObservableKt.callbackOn(
                SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .findClinicTisanesList(RetrofitHelper.INSTANCE.getBody(hashMap)),
                mView, () -> null, () -> null, (code, msg, data) -> null,
                bean -> {
                    mView.setClinicTisanesList(bean, mt);
                    return null;
                }
        );

    }

}
