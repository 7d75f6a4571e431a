/*
 * Loads the current user's record list in pages, keyed by the user id rather than the doctor id.
 * Each page goes to the view either as a fresh list or as an addition to it. The page field links
 * the two calls: the first-page request resets it and each successful more-page request advances
 * it.
 */
package com.telvarix.doctor.mvp2.presenter.mine;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.mine.ReflectRecordView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class ReflectRecordPresenter extends BasePresenter<ReflectRecordView> {

    /**
     * Pages loaded so far; it sets the offset of the next more-page request.
     */
    private int page = 1;

    public void getReflectRecordList() {
        page = 1;
        HashMap hashMapObj = SJKJ.INSTANCE.getHashMapObj();
        hashMapObj.clear();
        // Unlike the income list, offset and limit go in as integers, through the object map and
        // getBodys.
        hashMapObj.put("offset", 0);
        hashMapObj.put("limit", pageNum);
        hashMapObj.put("userId", UserManager.Companion.getUserId());
        ObservableKt
                .callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .getReflectRecordList(RetrofitHelper.INSTANCE.getBodys(hashMapObj)),
                        mView, () -> null, () -> null, (code, msg, error) -> null, reflectReflectModels -> {
                            mView.setRecordList(reflectReflectModels);
                            return null;
                        });
    }

    public void getReflectRecordMore() {
        HashMap hashMapObj = SJKJ.INSTANCE.getHashMapObj();
        hashMapObj.clear();
        hashMapObj.put("userId", UserManager.Companion.getUserId());
        // With pageNum 10 and page 1 this sends offset 10 and limit 20.
        hashMapObj.put("offset", pageNum * page);
        hashMapObj.put("limit", pageNum * (page + 1));
        ObservableKt
                .callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                                .getReflectRecordList(RetrofitHelper.INSTANCE.getBodys(hashMapObj)),
                        mView, () -> null, () -> null, (code, msg, error) -> null, reflectReflectModels -> {
                            mView.setRecordMore(reflectReflectModels);
                            // Advancing only after setRecordMore means a failed request leaves
                            // page unchanged, so the next call repeats the same offset.
                            page++;
                            return null;
                        });
    }

}
