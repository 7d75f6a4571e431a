/*
 * Searches drugs through getAppDrug and passes the result to SearchDrugsView.setDrugList. All
 * three overloads send the drug name, the platform as tisanesCenterId and the signed-in doctor's
 * id. One adds a patient archive id; one adds handleType and always sends extendField1 as "1".
 * None shows loading state, and errors are ignored.
 */
package com.telvarix.doctor.mvp2.presenter.clinic;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.clinic.SearchDrugsView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class SearchDrugsPresenter extends BasePresenter<SearchDrugsView> {
    /**
     * 搜索药品
     */
    public void searchDrugs(String drugName, String platform, int i) {
        HashMap<String, String> hashMap = SJKJ.INSTANCE.getHashMap();
        // Clearing first keeps only this search's keys in the body.
        hashMap.clear();
        hashMap.put("drugName", drugName);
        // i + 1 + "" adds the numbers before concatenating, so i = 0 sends "1" and i = 4 sends
        // "5", not "01" or "41".
        hashMap.put("extendField1", i + 1 + "");
        hashMap.put("tisanesCenterId", platform);
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getAppDrug(RetrofitHelper.INSTANCE.getBody(hashMap)),mView, () -> null,() -> null, (info, errCode, msg) -> {return null;},
        (list) -> {
            mView.setDrugList(list);
            return null;
        });
    }

    /**
     * 就诊者搜索药品
     */
    public void searchDrugs(String drugName, String platform, int i, String sufffererId) {
        HashMap<String, String> hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("drugName", drugName);
        hashMap.put("extendField1", i + 1 + "");
        hashMap.put("tisanesCenterId", platform);
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        // Same body as the three-argument search, plus the patient archive id under
        // suffererArchivesId.
        hashMap.put("suffererArchivesId", sufffererId);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getAppDrug(RetrofitHelper.INSTANCE.getBody(hashMap)),mView, () -> null,() -> null, (info, errCode, msg) -> {return null;},
        (list) -> {
            mView.setDrugList(list);
            return null;
        });
    }

    /**
     * 按handleType搜索药品
     */
    public void searchDrugs(String drugName, String platform, String handleType) {
        HashMap<String, String> hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("drugName", drugName);
        // Fixed at "1", the value the other overloads send for i = 0.
        hashMap.put("extendField1", 1 + "");
        hashMap.put("handleType", handleType);
        hashMap.put("tisanesCenterId", platform);
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getAppDrug(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> null,() -> null, (info, errCode, msg) -> {return null;},
        (list) -> {
            mView.setDrugList(list);
            return null;
        });

    }
}
