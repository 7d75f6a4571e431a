/*
 * Links or unlinks a WeChat account for the current doctor. Both operations post to the same
 * bindWechat endpoint and report through the same view callbacks: onRequestStarted before the
 * call, onRequestCompleted after it, and operateSuccess on success. The callbacks alone therefore
 * do not tell the view which of the two operations ran.
 */
package com.telvarix.doctor.mvp2.presenter.order;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.order.BindWechatView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class BindWechatPresenter extends BasePresenter<BindWechatView> {

    public void bindWechat(String nickName, String wxOpenId) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        // The nickname and open id are sent exactly as given; nothing here checks them for null or
        // empty values.
        hashMap.put("nickname", nickName);
        hashMap.put("wxOpenid", wxOpenId);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .bindWechat(RetrofitHelper.INSTANCE.getBodys(hashMap)),
                mView, () -> {
                    mView.onRequestStarted();
                    return null;
                }, () -> {
                    mView.onRequestCompleted();
                    return null;
                }, (code, msg, error) -> null, data -> {
                    mView.operateSuccess();
                    return null;
                });
    }

    public void unbindWechat() {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        // Only doctorId is sent; leaving out nickname and wxOpenid is the only difference from
        // bindWechat's request body.
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .bindWechat(RetrofitHelper.INSTANCE.getBodys(hashMap)),
                mView, () -> {
                    mView.onRequestStarted();
                    return null;
                }, () -> {
                    mView.onRequestCompleted();
                    return null;
                },
                (code, msg, error) -> null, data -> {
                    mView.operateSuccess();
                    return null;
                });
    }

}
