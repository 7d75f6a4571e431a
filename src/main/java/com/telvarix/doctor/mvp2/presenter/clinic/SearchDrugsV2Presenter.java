/*
 * Searches drugs through getAppDrugV2 and passes the result to SearchDrugsV2View.setDrugList. All
 * four overloads send the drug name, extendField1 as i + 1, the platform as tisanesCenterId and
 * the signed-in doctor's id. They optionally add handleType, a patient archive id, or both. None
 * shows loading state, and errors are ignored.
 */
package com.telvarix.doctor.mvp2.presenter.clinic;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.clinic.SearchDrugsV2View;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class SearchDrugsV2Presenter extends BasePresenter<SearchDrugsV2View> {

    /**
     * 搜索药品
     */
    public void searchDrugs(String drugName, String platform, int i) {
        HashMap<String, String> hashMap = SJKJ.INSTANCE.getHashMap();
        // Clearing first keeps only this search's keys in the body.
        hashMap.clear();
        hashMap.put("drugName", drugName);
        hashMap.put("extendField1", i + 1 + "");
        hashMap.put("tisanesCenterId", platform);
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getAppDrugV2(RetrofitHelper.INSTANCE.getBody(hashMap)),mView, () -> null,() -> null, (info, errCode, msg) -> {return null;},
        (list) -> {
            mView.setDrugList(list);
            return null;
        });
    }

    /**
     * 按handleType搜索药品
     */
    public void searchDrugs(String handleType, String drugName, String platform, int i) {
        // Overloads are told apart by parameter order and type. handleType comes first, so
        // searchDrugs(type, name, center, 0) resolves here, while searchDrugs(name, center, 0,
        // archiveId) resolves to the patient overload below.
        HashMap<String, String> hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("drugName", drugName);
        hashMap.put("handleType", handleType);
        // i + 1 is added before concatenation, so i = 0 sends "1".
        hashMap.put("extendField1", i + 1 + "");
        hashMap.put("tisanesCenterId", platform);
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getAppDrugV2(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> null,() -> null, (info, errCode, msg) -> {return null;},
        (list) -> {
            mView.setDrugList(list);
            return null;
        });

    }


    /**
     * 就诊者搜索药品
     */
    public void searchDrugs(String drugName, String platform, int i,String sufffererId) {
        HashMap<String, String> hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("drugName", drugName);
        // Same body as the three-argument search, plus suffererArchivesId.
        hashMap.put("suffererArchivesId", sufffererId);
        hashMap.put("extendField1", i + 1 + "");
        hashMap.put("tisanesCenterId", platform);
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getAppDrugV2(RetrofitHelper.INSTANCE.getBody(hashMap)),mView, () -> null,() -> null, (info, errCode, msg) -> {return null;},
        (list) -> {
            mView.setDrugList(list);
            return null;
        });

    }

    /**
     * 就诊者按handleType搜索药品
     */
    public void searchDrugs(String handleType, String drugName, String platform, int i,String sufffererId) {
        // Combines both optional keys: handleType and suffererArchivesId are sent together with
        // the base search fields.
        HashMap<String, String> hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("drugName", drugName);
        hashMap.put("suffererArchivesId", sufffererId);
        hashMap.put("handleType", handleType);
        hashMap.put("extendField1", i + 1 + "");
        hashMap.put("tisanesCenterId", platform);
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getAppDrugV2(RetrofitHelper.INSTANCE.getBody(hashMap)),mView, () -> null,() -> null, (info, errCode, msg) -> {return null;},
        (list) -> {
            mView.setDrugList(list);
            return null;
        });

    }


}
