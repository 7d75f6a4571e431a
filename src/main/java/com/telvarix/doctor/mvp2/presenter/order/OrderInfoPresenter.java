/*
 * Loads the order entries of one booking form and passes them to the view. The booking form's id
 * arrives in the launching intent under the key "id". The id is kept in a field, exposed through
 * getId, and reused whenever getOrderInfoList runs again.
 */
package com.telvarix.doctor.mvp2.presenter.order;

import android.os.Bundle;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.order.OrderInfoView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class OrderInfoPresenter extends BasePresenter<OrderInfoView> {

    private String id;

    public String getId() {
        return id;
    }

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);
        // The intent must carry extras, because getExtras() returns null otherwise.
        id = mContext.getIntent().getExtras().getString("id");
        getOrderInfoList();
    }

    public void getOrderInfoList() {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        // The value read from the "id" extra is sent under the key bookingFormId.
        hashMap.put("bookingFormId", id);
        ObservableKt
                .callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                                .getOrderInfoList(RetrofitHelper.INSTANCE.getBodys(hashMap)),
                        mView, () -> null, () -> null, (code, msg, error) -> null, data -> {
                            mView.setOrderInfo(data);
                            return null;
                        });
    }

}
