/*
 * Loads a doctor's income screen. It fetches bank card details, an income summary and a paged
 * income list, each with its own request keyed by the current doctor id, and pushes each reply
 * into the view. Creating the presenter starts all three requests. The list is then extended page
 * by page, and the page field counts how many pages have been loaded.
 */
package com.telvarix.doctor.mvp2.presenter.mine;

import android.os.Bundle;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.mine.MyIncomeView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class MyIncomePresenter extends BasePresenter<MyIncomeView> {

    /**
     * Counts the list pages already shown. getIncomeList resets it to 1, and only a successful
     * load-more request advances it, so a failed load-more repeats the same window.
     */
    private int page = 1;

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);
        // Starts the first load as soon as the superclass setup has run.
        getData();
    }

    /**
     * The three requests are independent: none uses another's result.
     */
    public void getData() {
        getCardBankInfo();
        getIncomeInfo();
        getIncomeList();
    }

    public void getCardBankInfo() {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        // Clearing drops any entries already in the helper's map, so the body holds only doctorId.
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        // Only the last lambda acts; it passes the bank data to the view, while the start, finish
        // and error lambdas return null and do nothing.
        ObservableKt
                .callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                                .getCardBankInfo(RetrofitHelper.INSTANCE.getBody(hashMap)),
                        mView, () -> null, () -> null, (code, msg, error) -> null, data -> {
                            mView.setBankInfo(data);
                            return null;
                        });
    }

    public void getIncomeInfo() {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        ObservableKt
                .callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                                .getIncomeInfo(RetrofitHelper.INSTANCE.getBody(hashMap)),
                        mView, () -> null, () -> null, (code, msg, error) -> null, data -> {
                            mView.setIncomeInfo(data);
                            return null;
                        });
    }

    public void getIncomeList() {
        // Resets paging so a refresh starts again from the first page and the next load-more
        // starts at offset pageNum.
        page = 1;
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        // Values go in as strings; with pageNum 10 the body holds offset "0" and limit "10".
        hashMap.put("offset", "0");
        hashMap.put("limit", pageNum + "");
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .getIncomeList(RetrofitHelper.INSTANCE.getBody(hashMap)),
                mView, () -> null, () -> null, (code, msg, error) -> null, data -> {
                    mView.setIncomeList(data);
                    return null;
                });
    }

    public void getIncomeInfoMore() {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        // With pageNum 10 and page 1 this sends offset 10 and limit 20; once that succeeds page
        // becomes 2, and the next call sends offset 20 and limit 30.
        hashMap.put("offset", pageNum * page + "");
        hashMap.put("limit", pageNum * (page + 1) + "");
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                .getIncomeList(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> null, () -> null,
                (code, msg, error) -> null, data -> {
            mView.setIncomeInfoMore(data);
            // Incremented only inside the success lambda, after the view has received the extra
            // rows.
            page++;
            return null;
        });
    }
}
