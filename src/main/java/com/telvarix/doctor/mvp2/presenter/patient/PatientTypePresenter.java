/*
 * Requests a doctor's service data one page at a time for a tab index and passes each page to the
 * view. getConsultingList starts at page 1 and leaves the counter at 2 on success.
 * getMoreConsultingList sends the current page and advances the counter on success.
 */
package com.telvarix.doctor.mvp2.presenter.patient;

import android.os.Bundle;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.patient.PatientTypeView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class PatientTypePresenter extends BasePresenter<PatientTypeView> {

    /**
     * Next page for a load-more request. A failed request leaves it unchanged, so the same page is
     * asked for again.
     */
    private int          page;

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);
        page = 1;
    }

    public void getConsultingList(int index) {
        // Reset before the offset is computed, so a refresh always asks for offset 0 whatever
        // earlier load-more calls did.
        page = 1;
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("offset", String.valueOf((page - 1) * pageNum));
        hashMap.put("limit", String.valueOf(page * pageNum));
        // The zero-based index is sent one-based: index 0 becomes "1" and index 2 becomes "3".
        hashMap.put("orderStatType", String.valueOf(index+1));
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getTaiyakiDoctorServeData(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {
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

    public void getMoreConsultingList(int index) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("offset", String.valueOf((page - 1) * pageNum));
        hashMap.put("limit", String.valueOf(page * pageNum));
        hashMap.put("orderStatType",String.valueOf(index+1));
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getTaiyakiDoctorServeData(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, message, data) -> {
            return null;
        }, doctorConsultingBaseModel -> {
            // After the first page succeeds, page is 2, so the next load-more sends an offset of
            // pageNum and a limit of twice pageNum.
            page ++;
            mView.setConsultingListMore(doctorConsultingBaseModel);
            return null;
        });
    }

}
