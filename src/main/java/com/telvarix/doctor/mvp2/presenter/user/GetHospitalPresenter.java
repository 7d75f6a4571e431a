/*
 * Loads hospitals page by page, filtered by address and a search keyword. getHospital restarts at
 * page 1, and its reply sets page to 2. Each getMoreHospital reply then advances page by one, so
 * the next call asks for the following window. Once a request is sent, page changes only in its
 * reply hook. A request that gets no reply therefore leaves page where it was, and the same window
 * is asked for again.
 */
package com.telvarix.doctor.mvp2.presenter.user;

import android.os.Bundle;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.user.GetHospitalView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

/**
 * @functional 获取医院
 */
public class GetHospitalPresenter extends BasePresenter<GetHospitalView> {
    /**
     * Number of the next page to fetch, counted from 1.
     */
    private int page;
    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);
        page =1 ;
    }
    /**
     * 获取医院列表
     * @param address 地址
     * @param entry 关键字查询
     */
    public void getHospital(String address, String entry) {
        page =1;
        HashMap<String, String> map = SJKJ.INSTANCE.getHashMap();
        map.clear();
        map.put("practicePlaceAdrees", address);
        // offset and limit are derived from page and pageNum. With pageNum 10, page 1 gives offset
        // 0 and limit 10, and page 2 gives offset 10 and limit 20.
        map.put("offset", String.valueOf((page - 1) * pageNum));
        map.put("matchContext", entry);
        map.put("limit", String.valueOf(page * pageNum));
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getHospital(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, data) -> null, data -> {
            // Set to 2 rather than incremented, because this reply always answers page 1.
            page = 2;
            mView.setHospitalList(data);
            return null;
        });
    }

    /**
     * 获取更多数据
     * @param address 地址
     * @param entry 关键字查询
     */
    public void getMoreHospital(String address, String entry) {
        HashMap<String, String> map = SJKJ.INSTANCE.getHashMap();
        map.clear();
        map.put("practicePlaceAdrees", address);
        // Without an earlier getHospital, page is still 1 from onCreatePresenter, so this asks for
        // the first window.
        map.put("offset", String.valueOf((page - 1) * pageNum));
        map.put("matchContext", entry);
        map.put("limit", String.valueOf(page * pageNum));
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getHospital(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> {
            mView.onRequestStarted();
            return null;
        }, () -> {
            mView.onRequestCompleted();
            return null;
        }, (code, msg, data) -> null, data -> {
            page ++;
            mView.setMoreHospitalList(data);
            return null;
        });
    }

}
