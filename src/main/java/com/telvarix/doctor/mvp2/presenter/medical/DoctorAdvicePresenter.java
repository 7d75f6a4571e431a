/*
 * Fetches the doctor-advice options with an empty body and regroups them into titled
 * DoctorAdviceBean sections for the view.
 */
package com.telvarix.doctor.mvp2.presenter.medical;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.DoctorAdviceBean;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.medical.DoctorAdviceView;
import com.telvarix.doctor.util.SJKJ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DoctorAdvicePresenter extends BasePresenter<DoctorAdviceView> {

    public void getDoctorAdvice() {
        HashMap<String, Object> map = SJKJ.INSTANCE.getHashMapObj();
        // Nothing is put after clearing, so the request body is built from an empty map.
        map.clear();
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                .getDoctorAdvice(RetrofitHelper.INSTANCE.getBody(map)), mView, () -> null, () -> null, (code, msg, throwable) -> null, data -> {
            // Sections are built in a fixed order: taboo items, medicine-taking time, then
            // medicine-taking requirements. Each takes its child list from the matching getter on
            // the response.
            List<DoctorAdviceBean> list = new ArrayList<>();
            DoctorAdviceBean itemBean1 = new DoctorAdviceBean();
            itemBean1.setTitle("禁忌项目");
            itemBean1.setChildList(data.getTabooItems());
            DoctorAdviceBean itemBean2 = new DoctorAdviceBean();
            itemBean2.setTitle("服药时间");
            itemBean2.setChildList(data.getTakeMedicineTime());
            DoctorAdviceBean itemBean3 = new DoctorAdviceBean();
            itemBean3.setTitle("服药要求");
            itemBean3.setChildList(data.getTakeMedicineDemand());
            list.add(itemBean1);
            list.add(itemBean2);
            list.add(itemBean3);
            // The view always receives exactly these three sections in this order, even when a
            // getter yields an empty list.
            mView.setDoctorAdvice(list);
            return null;
        });
    }

}
