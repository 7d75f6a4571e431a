/*
 * Shows payment details for a past booking. On creation it reads the booking form id from the
 * launching intent and requests the pay information for that booking and the current doctor, then
 * passes the reply to the view.
 */
package com.telvarix.doctor.mvp2.presenter.order;

import android.os.Bundle;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.order.HistoryOrderPayView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class HistoryOrderPayPresenter extends BasePresenter<HistoryOrderPayView> {

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);
        // getStringExtra returns null when the extra is absent, and that null is then sent as
        // bookingFormId.
        String bookingFormId = mContext.getIntent().getStringExtra("bookingFormId");
        getOrderPayInfo(bookingFormId);
    }

    public void getOrderPayInfo(String bookingFormId) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("bookingFormId", bookingFormId);
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        // The error lambda returns null and does nothing, so the view only hears about a
        // successful reply.
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                .getOrderPayInfo(RetrofitHelper.INSTANCE.getBodys(hashMap)), mView, () -> null, () -> null,
                (code, msg, error) -> null, data -> {
            mView.setOrderDetail(data);
            return null;
        });
    }

}
