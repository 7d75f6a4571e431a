/*
 * Issues three symptom-related requests, each routing its result to a different
 * `SmartListDetailView` method. `getMainsuitList` is keyed by a symptom system id,
 * `getSymptomGroupList` by a set of main-complaint ids, and `getListByRule` by a prepared request
 * object. The two map-based calls reuse the map returned by `SJKJ`, clearing it before adding
 * their one key. None of the calls depends on another's result inside this class; any ordering
 * between them is up to the caller.
 */
package com.telvarix.doctor.mvp2.presenter.clinic;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.request.ListByRuleRequest;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.clinic.SmartListDetailView;
import com.telvarix.doctor.util.SJKJ;
import com.telvarix.doctor.util.StringUtils;

import java.util.HashMap;
import java.util.List;

public class SmartListDetailPresenter extends BasePresenter<SmartListDetailView> {

    public void getMainsuitList(String symptomSystemId) {
        // The returned map is cleared so that only "symptomSystemId" is in the body, not leftovers
        // from earlier use.
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("symptomSystemId", symptomSystemId);
        ObservableKt.callbackOn(
                SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .getMainsuitList(RetrofitHelper.INSTANCE.getBody(hashMap)),
                mView, () -> null, () -> null, (code, msg, result) -> null,
                data -> {
                    mView.setMainList(data);
                    return null;
                }
        );
    }

    public void getSymptomGroupList(List<String> ids) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        // The id list is flattened into one string by `StringUtils.listToStr`, so several ids
        // travel under a single key.
        hashMap.put("symptomMainsuitId", StringUtils.listToStr(ids));
        ObservableKt.callbackOn(
                SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .getSymptomGroupList(RetrofitHelper.INSTANCE.getBody(hashMap)),
                mView, () -> null, () -> null, (code, msg, result) -> null,
                data -> {
                    mView.setGroupList(data);
                    return null;
                }
        );
    }

    /**
     * The request object is serialized as given; unlike the map-based calls, no doctor id or other
     * field is added here.
     */
    public void getListByRule(ListByRuleRequest request) {
        ObservableKt.callbackOn(
                SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .getListByRule(RetrofitHelper.INSTANCE.getBodys(request)),
                mView, () -> null, () -> null, (code, msg, result) -> null,
                data -> {
                    mView.listByRule(data);
                    return null;
                }
        );
    }

}
