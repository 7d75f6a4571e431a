/*
 * Checks a drug list for either a Western or a Chinese prescription through the
 * `verificationDrugs` endpoint and passes the result to `VerificationDrugsView.verificationDrugs`.
 * Both methods map each `DrugsBean` to a `DrugsBeanVerRequest` carrying the prescription id and
 * wrap the list in a `CheckDrugsRequest` with the doctor and archive ids. They differ in how the
 * Chinese case is marked. `verificationDrugs` sets "2" on each item's handle type when the type
 * argument is "2". `verificationChineseDrugs` instead sets prescription type "2" on the whole
 * request and leaves the items' handle type untouched. The overridden `onCreatePresenter` only
 * delegates to the base class.
 */
package com.telvarix.doctor.mvp2.presenter.clinic;

import android.os.Bundle;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.request.CheckDrugsRequest;
import com.telvarix.doctor.data.request.DrugsBeanVerRequest;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.clinic.VerificationDrugsView;

import java.util.ArrayList;
import java.util.List;

public class VerificationDrugsPresenter extends BasePresenter<VerificationDrugsView> {


    /**
     * @param type               1--西药，2--中药
     */
    public void verificationDrugs(String type, List<DrugsBean> data, String prescriptionId, String suffererArchivesId) {
        // With three drugs and type "2", the list holds three items and each has handle type "2".
        // With type "1", the handle type is left as constructed.
        ArrayList<DrugsBeanVerRequest> list = new ArrayList<>();
        for (DrugsBean item : data) {
            DrugsBeanVerRequest bean = new DrugsBeanVerRequest(item.getDrugId(), item.getDosage(), prescriptionId, item.getDrugName());
            // `type` is dereferenced here, so it must not be null. Any value other than "2" is
            // treated like the Western case.
            if (type.equals("2")) {
                bean.setHandleType("2");//处方类型
            }
            list.add(bean);
        }
        CheckDrugsRequest request = new CheckDrugsRequest();
        request.setDoctorId(UserManager.Companion.getDoctorId());
        request.setSuffererArchivesId(suffererArchivesId);
        request.setDrugList(list);
        ObservableKt.callbackOn(
                SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .verificationDrugs(RetrofitHelper.INSTANCE.getBodys(request)),
                mView,
                () -> null, () -> null, (code, msg, result) -> null,
                data1 -> {
                    // The callback is the same as in the Chinese-only method, so the view cannot
                    // tell from the call which path produced the result.
                    mView.verificationDrugs(data1);
                    return null;
                }

        );
    }

    /**
     * 校验中药处方
     */
    public void verificationChineseDrugs(List<DrugsBean> data, String prescriptionId, String suffererArchivesId) {
        // Items are built without a handle type here, unlike the type "2" branch of the method
        // above.
        ArrayList<DrugsBeanVerRequest> list = new ArrayList<>();
        for (DrugsBean item : data) {
            list.add(new DrugsBeanVerRequest(item.getDrugId(), item.getDosage(), prescriptionId, item.getDrugName()));
        }
        CheckDrugsRequest request = new CheckDrugsRequest();
        request.setDoctorId(UserManager.Companion.getDoctorId());
        request.setSuffererArchivesId(suffererArchivesId);
        request.setDrugList(list);
        // The Chinese marker is placed on the request as a whole rather than on each drug item.
        request.setPrescriptionType("2");//1--西药，2--中药
        ObservableKt.callbackOn(
                SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .verificationDrugs(RetrofitHelper.INSTANCE.getBodys(request)),
                mView,
                () -> null, () -> null, (code, msg, result) -> null,
                data1 -> {
                    mView.verificationDrugs(data1);
                    return null;
                }

        );
    }




    /**
     * The override only calls the base implementation and adds no state.
     */
    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);
    }


}
