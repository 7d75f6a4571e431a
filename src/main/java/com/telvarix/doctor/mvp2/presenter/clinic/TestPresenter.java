/*
 * Sends a request to the `getHistoryEvolutionWay` endpoint using the map from `SJKJ` as the body.
 * Every callback returns null, so the attached `AddressListView` is never updated.
 */
package com.telvarix.doctor.mvp2.presenter.clinic;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.AddressListView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class TestPresenter extends BasePresenter<AddressListView> {


    public void getAddress() {

        // The map is not cleared here, so whatever entries it already holds are what the body
        // contains.
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        ObservableKt.callbackOn(
                SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .getHistoryEvolutionWay(RetrofitHelper.INSTANCE.getBody(hashMap)),
                mView,
                () -> null, () -> null, (code, msg, result) -> null,
                data -> null

        );
    }
}
