/*
 * Loads the pharmacies available to the current doctor and passes them to the view with the first
 * one preselected.
 */
package com.telvarix.doctor.mvp2.presenter.pharmacy;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.pharmacy.PharmacyListView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class PharmacyPresenter extends BasePresenter<PharmacyListView> {
    /**
     * No start, completion or failure callback updates the view, so only a successful response has
     * an effect.
     */
    public void getPharmacyList() {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        // Clearing drops any entries the map already holds, so only doctorId is sent.
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getPharmacyList(RetrofitHelper.INSTANCE.getBodys(hashMap)), mView, () -> null, () -> null, (code, message, data) -> null, pharmacyDatas -> {
            // the first pharmacy is selected by default
            if(pharmacyDatas.size()>0){
                pharmacyDatas.get(0).setSelect(true);
            }
            // An empty list reaches the view unchanged, with nothing selected.
            mView.setPharmacy(pharmacyDatas);
            return null;
        });
    }


}
