/*
 * Fetches the prescription list of one library entry by its medicalLibraryId from
 * getMedicallibraryPrescriptionList. It hands the list to MedicineDetailListView together with the
 * entry it was asked for. No loading state is shown and errors are ignored.
 */
package com.telvarix.doctor.mvp2.presenter.clinic;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.MedicallBean;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.clinic.MedicineDetailListView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class MedicineDetailListPresenter extends BasePresenter<MedicineDetailListView> {

    /**
     * 方库列表详情
     *
     * @param data item数据
     */
    public void getMedicallibraryPrescriptionList(MedicallBean data) {
        HashMap<String, String> hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("medicalLibraryId", data.getMedicalLibraryId());
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getMedicallibraryPrescriptionList(RetrofitHelper.INSTANCE.getBody(hashMap)),mView, () -> null,() -> null, (newPrescriptionBeans, errCode, msg) -> {
            return null;
        }, (list) -> {
            // data is captured by the lambda and passed back with the list, so the view receives
            // the response paired with the item it was requested for.
            mView.setMedicallpre(list, data);
            return null;
        });
    }
}
