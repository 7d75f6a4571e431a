/*
 * Requests the handling fee for a prebuilt request object and gives the result to the view. It
 * serializes the caller's request object directly instead of a parameter map. Every callback
 * except the success one is a no-op.
 */
package com.telvarix.doctor.mvp2.presenter.pharmacy;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.request.ObtainHandleFeeRequest;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.pharmacy.ObtainHandleFeeView;

public class ObtainHandleFeePresenter extends BasePresenter<ObtainHandleFeeView> {

    public void getHandleFee(ObtainHandleFeeRequest request){
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getHandleFee(RetrofitHelper.INSTANCE.getBodys(request)), mView, () -> null, () -> null, (code, message, data) -> null, getHandleFeeData -> {
            mView.setHandleFee(getHandleFeeData);
            return null;
        });
    }

}
