/*
 * Loads classical prescriptions page by page for a type and search text. The page field holds the
 * next page to fetch. The first-page call resets it and sets it to 2 on success, and each
 * successful load-more advances it, so load-more must follow a successful first load. Both calls
 * mark the view's request as started and completed.
 */
package com.telvarix.doctor.mvp2.presenter.medical;

import android.os.Bundle;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.medical.ClassicalPrescriptionView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class ClassicalPrescriptionPresenter extends BasePresenter<ClassicalPrescriptionView> {

    private int page;
    
    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);
        page = 1;
    }

    public void getClassicalPrescription(int prescriptionType, String matchContext) {
        // A new search always restarts at offset 0 with limit pageNum, whatever earlier loads left
        // in page.
        page = 1;
        HashMap<String, Object> map = SJKJ.INSTANCE.getHashMapObj();
        map.clear();
        map.put("prescriptionType", String.valueOf(prescriptionType));
        map.put("matchContext", matchContext);
        map.put("offset", String.valueOf((page - 1) * pageNum));
        map.put("limit", String.valueOf(page * pageNum));
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                .getClassPrescriptionList(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, throwable) -> null, data -> {
            // Set only on success, so a failed first load leaves page at 1.
            page = 2;
            mView.setClassicalPrescription(data);
            return null;
        });
    }

    public void getMoreClassicalPrescription(int prescriptionType, String matchContext) {
        HashMap<String, Object> map = SJKJ.INSTANCE.getHashMapObj();
        map.clear();
        map.put("prescriptionType", String.valueOf(prescriptionType));
        // With a pageNum of 10 and page 3 this sends offset 20 and limit 30.
        map.put("offset", String.valueOf((page - 1) * pageNum));
        map.put("limit", String.valueOf(page * pageNum));
        map.put("matchContext", matchContext);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                .getClassPrescriptionList(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, throwable) -> null, data -> {
            // Advanced only on success, so a failed load-more asks for the same window next time.
            page++;
            mView.setMoreClassicalPrescription(data);
            return null;
        });
    }
}
