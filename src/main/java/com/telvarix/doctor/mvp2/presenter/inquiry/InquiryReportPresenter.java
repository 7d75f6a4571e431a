/*
 * Sends one diagnosis archive id to the inquiry report endpoint and passes the returned data to
 * the view's setInquiryDetail.
 */
package com.telvarix.doctor.mvp2.presenter.inquiry;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.inquiry.InquiryReportView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class InquiryReportPresenter extends BasePresenter<InquiryReportView> {

    public void getInquiryTemplateList(String diagnoseArchivesId) {
        HashMap<String, Object> map = SJKJ.INSTANCE.getHashMapObj();
        // Clearing first leaves diagnoseArchivesId as the only key in the request body.
        map.clear();
        map.put("diagnoseArchivesId", diagnoseArchivesId);
        // Only the data lambda acts; the other three return null, so a failed request makes no
        // call on the view.
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                .getInquiryReport(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> null, () -> null, (code, msg, throwable) -> null, data -> {
            mView.setInquiryDetail(data);
            return null;
        });
    }
}
