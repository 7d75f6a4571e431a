/*
 * Lists the doctor's patients by order state and search text. Paged requests go through
 * getAllDoctorServeData, and an unpaged lookup goes through getOldDoctorServeData. Every
 * first-page call resets page to 1 and sets it to 2 on success, while getMoreConsultingList reads
 * page for offset and limit and increments it on success. Results go to setConsultingList for a
 * new list or to setConsultingListMore for an appended one. No method calls onRequestStarted, each
 * calls onRequestCompleted from its end handler, and all error handlers are empty.
 */
package com.telvarix.doctor.mvp2.presenter.patient;

import android.os.Bundle;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.patient.ConsultingAllView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class PatientAllPresenter extends BasePresenter<ConsultingAllView> {

    /**
     * Next page for getMoreConsultingList, counted from 1, and written by all four request
     * methods.
     */
    private int page;

    @Override
    public void onCreatePresenter(Bundle arguments) {
        super.onCreatePresenter(arguments);
        page = 1;
    }

    public void getConsultingList(int orderStatIndex, String type) {
        page = 1;
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        // Offset and limit derive from page and pageNum; with a pageNum of 10, this first page
        // sends offset 0 and limit 10.
        hashMap.put("offset", String.valueOf((page - 1) * pageNum));
        hashMap.put("limit", String.valueOf(page * pageNum));
        // orderStatType is the zero-based index plus one, so index 0 sends "1" and index 2 sends
        // "3".
        hashMap.put("orderStatType", String.valueOf(orderStatIndex + 1));
        hashMap.put("matchContext", type);

        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getAllDoctorServeData(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {

            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, message , t) -> {

            return null;
        }, (data) -> {
            page = 2;
            mView.setConsultingList(data);
            return null;
        });
    }

    /**
     * Sends no offset or limit, yet it still resets page and sets it to 2 on success, so a
     * following getMoreConsultingList asks getAllDoctorServeData for offset pageNum.
     */
    public void getOldConsultingList(String matchContext) {
        page = 1;
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("matchContext", matchContext);

        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getOldDoctorServeData(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {

            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, message , t) -> {

            return null;
        }, (data) -> {
            page = 2;
            mView.setConsultingList(data);
            return null;
        });
    }

    /**
     * Same lookup, with sufferType added as its decimal string.
     */
    public void getOldConsultingList(String matchContext, int sufferType) {
        page = 1;
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("matchContext", matchContext);
        hashMap.put("sufferType", String.valueOf(sufferType));

        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getOldDoctorServeData(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {

            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, message , t) -> {

            return null;
        }, (data) -> {
            page = 2;
            mView.setConsultingList(data);
            return null;
        });
    }


    public void getMoreConsultingList(int orderStatIndex, String type) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        // With a pageNum of 10 and page 2, this sends offset 10 and limit 20; the presenter keeps
        // no copy of the filters, so the caller passes orderStatIndex and type again.
        hashMap.put("offset", String.valueOf((page - 1) * pageNum));
        hashMap.put("limit", String.valueOf(page * pageNum));
        hashMap.put("orderStatType", String.valueOf(orderStatIndex + 1));
        hashMap.put("matchContext", type);

        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getAllDoctorServeData(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {

            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, message , t) -> {

            return null;
        }, (data) -> {
            // Advanced only on success, so a failed load can be repeated for the same page.
            page++;
            mView.setConsultingListMore(data);
            return null;
        });
    }

}
