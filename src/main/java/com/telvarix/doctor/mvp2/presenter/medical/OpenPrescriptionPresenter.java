/*
 * Pages through two prescription lists for the doctor id from UserManager. One is the home list,
 * filtered by status and search text. The other is a patient's history list, served by a second
 * endpoint. Each list has a first-page call that requests offset 0 and sets page to 2 on success,
 * and a load-more call that fetches the window at page and then advances it. The single page field
 * and the view callbacks are shared by both lists, so a load-more must follow the first load of
 * the same list.
 */
package com.telvarix.doctor.mvp2.presenter.medical;

import android.os.Bundle;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.medical.OpenPrescriptionView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class OpenPrescriptionPresenter extends BasePresenter<OpenPrescriptionView> {

    /**
     * Next page for load-more; after creation, only successful responses change it.
     */
    private int page;

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);
        page = 1;
    }

    /**
     * 首页 开方弹框列表
     *
     * @param status       0 全部列表，1未接处方列表，2已接处方列表，3已发处方列表
     * @param matchContext 搜索内容信息（非必传）
     */
    public void getOpenPrescription(int status, String matchContext) {
        HashMap<String, Object> map = SJKJ.INSTANCE.getHashMapObj();
        map.clear();
        map.put("doctorId", UserManager.Companion.getDoctorId());
        // Status 0 is sent as an empty string rather than "0".
        map.put("status", status == 0 ? "" : String.valueOf(status));
        map.put("matchContext", matchContext);
        // The first page always starts at offset 0 with limit pageNum, the same window a load-more
        // would request at page 1.
        map.put("offset", "0");
        /*分页获取处方列表（新型历史处方）*/
        map.put("limit", String.valueOf(pageNum * 1));
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                .getOpenPrescription(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> null, () -> null, (code, msg, throwable) -> null, data -> {
            // Set only on success; a failed first load leaves page as it was.
            page = 2;
            mView.openPrescription(data);
            return null;
        });
    }

    public void getOpenMorePrescription(int status, String matchContext) {
        HashMap<String, Object> map = SJKJ.INSTANCE.getHashMapObj();
        map.clear();
        map.put("doctorId", UserManager.Companion.getDoctorId());
        map.put("status", status == 0 ? "" : String.valueOf(status));
        map.put("matchContext", matchContext);
        // With a pageNum of 10 and page 2 this sends offset 10 and limit 20; page 3 gives 20 and
        // 30.
        map.put("offset", String.valueOf((page - 1) * pageNum));
        /*分页获取处方列表（新型历史处方）*/
        map.put("limit", String.valueOf(page * pageNum));
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                .getOpenPrescription(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> null, () -> null, (code, msg, throwable) -> null, data -> {
            page++;
            mView.openMorePrescription(data);
            return null;
        });
    }

    /**
     * 历史处方弹框列表
     *
     * @param suffererArchivesId 病患档案ID
     * @param historyHandleType  历史处方类型，0 全部历史处方，1旧版历史处方，2新版历史处方
     */
    public void getOpenPrescription(String suffererArchivesId, String historyHandleType) {
        // Overload resolution picks this method when the first argument is a String, so an archive
        // id reaches the history list, not the status list.
        HashMap<String, Object> map = SJKJ.INSTANCE.getHashMapObj();
        map.clear();
        map.put("doctorId", UserManager.Companion.getDoctorId());
        // prescriptionType is fixed at "1" for both history calls.
        map.put("prescriptionType", "1");
        map.put("historyHandleType", historyHandleType);
        map.put("suffererArchivesId", suffererArchivesId);
        map.put("offset", "0");
        /*获取历史开方*/
        map.put("limit", String.valueOf(pageNum * 1));
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                .getOpenPrescription2(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> null, () -> null, (code, msg, throwable) -> null, data -> {
            // History results reach the same openPrescription and openMorePrescription view
            // methods as the home list, so the view must know which list it requested.
            page = 2;
            mView.openPrescription(data);
            return null;
        });
    }

    public void getOpenMorePrescription(String suffererArchivesId, String historyHandleType) {
        HashMap<String, Object> map = SJKJ.INSTANCE.getHashMapObj();
        map.clear();
        map.put("doctorId", UserManager.Companion.getDoctorId());
        map.put("prescriptionType", "1");
        map.put("historyHandleType", historyHandleType);
        map.put("suffererArchivesId", suffererArchivesId);
        map.put("offset", String.valueOf((page - 1) * pageNum));
        /*获取历史开方*/
        map.put("limit", String.valueOf(page * pageNum));
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                .getOpenPrescription2(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> null, () -> null, (code, msg, throwable) -> null, data -> {
            // Advanced only on success, so a failed load-more retries the same window.
            page++;
            mView.openMorePrescription(data);
            return null;
        });
    }
}
