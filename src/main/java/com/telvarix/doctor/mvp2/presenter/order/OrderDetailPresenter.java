/*
 * Fetches one order's details, using the order id from the launching intent, and passes them to
 * the view. The id is kept in a field, so getOrderDetail can be called again to reload.
 */
package com.telvarix.doctor.mvp2.presenter.order;

import android.os.Bundle;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.order.OrderDetailView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {

    /**
     * Set once in onCreatePresenter; if getOrderDetail runs before that, it sends a null id.
     */
    private String orderId;

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);
        // getExtras() returns null for an intent with no extras, so the launching screen must
        // supply extras or this line fails.
        orderId = mContext.getIntent().getExtras().getString("orderId");
        getOrderDetail();
    }

    public void getOrderDetail() {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("orderId", orderId);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .getOrderDetail(RetrofitHelper.INSTANCE.getBodys(hashMap)),
                mView, () -> null, () -> null, (code, msg, error) -> null, data -> {
                    mView.setOrderDetail(data);
                    return null;
                });
    }

}
