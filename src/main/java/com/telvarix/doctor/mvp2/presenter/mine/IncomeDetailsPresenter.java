/*
 * Shows a paged list of income records, filtered by a pay type and a date taken from the launching
 * intent. onCreatePresenter stores both and loads the first page. getIncomeList resets paging and
 * replaces the list, while getIncomeInfoMore appends the next slice through setIncomeInfoMore. The
 * page counter is the state the two share, and it advances only after a successful load-more.
 */
package com.telvarix.doctor.mvp2.presenter.mine;

import android.os.Bundle;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.mine.IncomeDetailsView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class IncomeDetailsPresenter extends BasePresenter<IncomeDetailsView> {
    /**
     * Pay type read from the "income_type" extra; sent as payType on every request.
     */
    private int type;
    private String time;
    /**
     * Number of pages already loaded; 1 after the first load.
     */
    private int page;

    @Override
    public void onCreatePresenter(Bundle bundle) {
        super.onCreatePresenter(bundle);
        Bundle extras = mContext.getIntent().getExtras();
        // Bundle.getInt yields 0 when the key is absent.
        type = extras.getInt("income_type");
        time = extras.getString("income_time");
        getIncomeList();
    }


    public void getIncomeList() {
        // Resetting page here makes a refresh start paging again from the first slice.
        page = 1;
        HashMap<String, String> params = SJKJ.INSTANCE.getHashMap();
        params.clear();
        params.put("offset", "0");
        params.put("dateTime", time);
        params.put("payType", "" + type);
        params.put("limit", "" + pageNum);
        params.put("doctorId", UserManager.Companion.getDoctorId());
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .getIncomeDetailList(RetrofitHelper.INSTANCE.getBody(params)), mView,
                () -> null,
                () -> null,
                (errorCode, message, detail) -> null,
                incomeDetailListModel -> {
                    mView.setIncomeList(incomeDetailListModel.getDateList());
                    return null;
                });
    }

    public void getIncomeInfoMore() {
        HashMap<String, String> params = SJKJ.INSTANCE.getHashMap();
        params.clear();
        params.put("dateTime", time);
        params.put("payType", "" + type);
        params.put("doctorId", UserManager.Companion.getDoctorId());
        // With pageNum 10 and page 1, this sends offset 10 and limit 20; after success page
        // becomes 2, so the next call sends offset 20 and limit 30.
        params.put("offset", "" + pageNum * page);
        params.put("limit", "" + pageNum * (page + 1));
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .getIncomeDetailList(RetrofitHelper.INSTANCE.getBody(params)), mView,
                () -> null,
                () -> null,
                (errorCode, message, detail) -> null,
                incomeDetailListModel -> {
                    mView.setIncomeInfoMore(incomeDetailListModel.getDateList());
                    // page moves forward only on success, so a failed load-more repeats the same
                    // offset next time.
                    page++;
                    return null;
                });
    }
}
