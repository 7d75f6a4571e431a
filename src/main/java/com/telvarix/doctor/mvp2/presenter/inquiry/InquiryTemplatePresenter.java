/*
 * Requests the inquiry template list for one template type and type, and hands the returned data
 * to the view's setInquiryTemplateList.
 */
package com.telvarix.doctor.mvp2.presenter.inquiry;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.inquiry.InquiryTemplateListView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class InquiryTemplatePresenter extends BasePresenter<InquiryTemplateListView> {

    public void getInquiryTemplateList(String diagnosisTemplateType, String type) {
        HashMap<String, Object> map = SJKJ.INSTANCE.getHashMapObj();
        // Clearing first means the body carries exactly the two keys put below, both as the
        // caller's strings.
        map.clear();
        map.put("diagnosisTemplateType", diagnosisTemplateType);
        map.put("type", type);
        // The lambdas before the data lambda all return null, so failures leave the view
        // untouched.
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                .obtainInquirySingleList(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> null, () -> null, (code, msg, throwable) -> null, data -> {
            mView.setInquiryTemplateList(data);
            return null;
        });
    }
}
