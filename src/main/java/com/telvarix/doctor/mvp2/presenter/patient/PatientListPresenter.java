/*
 * Requests a doctor's patient list one page at a time, filtered by search text, suffer type and
 * order type, and hands each page to the view. Both request methods build the same parameters and
 * share the page counter. A first load resets the counter to 1 and sets it to 2 on success, while
 * a load-more reads it and adds one on success.
 */
package com.telvarix.doctor.mvp2.presenter.patient;

import android.os.Bundle;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.patient.PatientListView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class PatientListPresenter extends BasePresenter<PatientListView> {

    /**
     * One-based page for the next load-more request. It changes only on success, so a failed
     * request asks for the same page again.
     */
    private int          page;
    /**
     * Stays null until setType runs. Its value is sent as orderStatType.
     */
    private String type;

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);
        page = 1;
    }

    /**
     * An orderType of 0 becomes an empty string and any other value becomes its decimal text, so 3
     * is sent as "3".
     */
    public void setType(int orderType) {
        if (orderType == 0) {
            type = "";
        } else {
            type = String.valueOf(orderType);
        }
    }

    public void getPatientList(String matchContext,int sufferType) {
        page = 1;
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        // If pageNum were 10, page 1 would send offset 0 and limit 10, and page 3 would send
        // offset 20 and limit 30.
        hashMap.put("offset", String.valueOf((page - 1) * pageNum));
        hashMap.put("limit", String.valueOf(page * pageNum));
        hashMap.put("orderStatType", type);
        hashMap.put("matchContext", matchContext);
        hashMap.put("sufferType",String.valueOf(sufferType));
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getPatientLists(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, message, data) -> {
            return null;
        }, doctorConsultingBaseModel -> {
            page = 2;
            mView.setConsultingList(doctorConsultingBaseModel);
            return null;
        });
    }

    public void getMorePatientList(String matchContext,int sufferType) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("offset", String.valueOf((page - 1) * pageNum));
        hashMap.put("limit", String.valueOf(page * pageNum));
        hashMap.put("orderStatType", type);
        hashMap.put("matchContext", matchContext);
        hashMap.put("sufferType",String.valueOf(sufferType));
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getPatientLists(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, message, data) -> {
            return null;
        }, doctorConsultingBaseModel -> {
            page++;
            mView.setConsultingListMore(doctorConsultingBaseModel);
            return null;
        });
    }
}
