/*
 * Requests the service fee for a tisanes center, optionally for a given patient archive, and gives
 * the resulting model to the view. The three overloads differ only in the parameters sent and in
 * whether the caller's drugsType is written onto the returned model. None of them updates the view
 * on start, completion or failure.
 */
package com.telvarix.doctor.mvp2.presenter.pharmacy;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.pharmacy.ServerFeeView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class ServerFeePresenter extends BasePresenter<ServerFeeView> {
    /**
     * Sends only doctorId and tisanesCenterId. drugsType is not part of the request, so it is
     * stamped onto the response and the view receives it together with the fee.
     */
    public void getServerFeePresenter(String tisanesCenterId,int drugsType) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("tisanesCenterId",tisanesCenterId);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getServerFee(RetrofitHelper.INSTANCE.getBodys(hashMap)), mView, () -> null, () -> null, (code, message, data) -> null, serverFeeModel -> {
            // Set before the view is called, so serverFee already sees the caller's value.
            serverFeeModel.setDrugsType(drugsType);
            mView.serverFee(serverFeeModel);
            return null;
        });
    }
    /**
     * Same as the two-argument form, with suffererArchivesId added to the request body.
     */
    public void getServerFeePresenter(String tisanesCenterId,int drugsType,String suffererArchivesId) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("tisanesCenterId",tisanesCenterId);
        hashMap.put("suffererArchivesId",suffererArchivesId);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getServerFee(RetrofitHelper.INSTANCE.getBodys(hashMap)), mView, () -> null, () -> null, (code, message, data) -> null, serverFeeModel -> {
            serverFeeModel.setDrugsType(drugsType);
            mView.serverFee(serverFeeModel);
            return null;
        });
    }
    /**
     * Leaves the model's drugsType as getServerFee returned it, since no drugsType is passed in.
     */
    public void getServerFeePresenter(String tisanesCenterId,String suffererArchivesId) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("tisanesCenterId",tisanesCenterId);
        hashMap.put("suffererArchivesId",suffererArchivesId);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getServerFee(RetrofitHelper.INSTANCE.getBodys(hashMap)), mView, () -> null, () -> null, (code, message, data) -> null, serverFeeModel -> {
            mView.serverFee(serverFeeModel);
            return null;
        });
    }

}
