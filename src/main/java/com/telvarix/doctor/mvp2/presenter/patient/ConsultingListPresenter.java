/*
 * Pages through the doctor's current consultations. getConsultingList always restarts at page 1,
 * and getMoreConsultingList continues from the page field, which only the success handlers
 * advance. The view gets a fresh list through setConsultingList and each further page through
 * setConsultingListMore, with progress shown around every request.
 */
package com.telvarix.doctor.mvp2.presenter.patient;

import android.os.Bundle;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.patient.ConsultingListView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class ConsultingListPresenter extends BasePresenter<ConsultingListView> {

    /**
     * Next page to request, counted from 1; it only moves forward when a response succeeds, so a
     * failed request can be retried for the same page.
     */
    private int page;

    @Override
    public void onCreatePresenter(Bundle arguments) {
        super.onCreatePresenter(arguments);
        page = 1;
    }

    public void getConsultingList() {
        page = 1;
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        // Offset and limit both come from page and pageNum; with a pageNum of 10, page 1 sends
        // offset 0 and limit 10, and page 2 sends offset 10 and limit 20.
        hashMap.put("offset", String.valueOf((page - 1) * pageNum));
        hashMap.put("limit", String.valueOf(page * pageNum));

        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getConsultingInfo(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, message , t) -> {

            return null;
        }, (data) -> {
            // Once the first page has arrived, the next request is for page 2.
            page = 2;
            mView.setConsultingList(data);
            return null;
        });
    }

    public void getMoreConsultingList() {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("offset", String.valueOf((page - 1) * pageNum));
        hashMap.put("limit", String.valueOf(page * pageNum));

        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getConsultingInfo(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, message , t) -> {

            return null;
        }, (data) -> {
            // Incremented only here, so page 2 becomes 3 after the second page loads.
            page++;
            mView.setConsultingListMore(data);
            return null;
        });
    }
}
