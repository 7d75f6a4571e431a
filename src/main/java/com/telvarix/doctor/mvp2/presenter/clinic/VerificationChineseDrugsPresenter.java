/*
 * Submits a Chinese-medicine prescription for checking and passes the server's verdict to
 * `VerificationChineseDrugsView.verificationDrugs`. Each selected `DrugsBean` is turned into a
 * `DrugsBeanVerRequest` tagged with the prescription id, and the list is wrapped in a
 * `CheckDrugsRequest` with the doctor and patient archive ids. The request goes to the
 * `verificationChineseDrugs` endpoint, whereas `VerificationDrugsPresenter` uses
 * `verificationDrugs`.
 */
package com.telvarix.doctor.mvp2.presenter.clinic;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.request.CheckDrugsRequest;
import com.telvarix.doctor.data.request.DrugsBeanVerRequest;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.clinic.VerificationChineseDrugsView;

import java.util.ArrayList;
import java.util.List;

public class VerificationChineseDrugsPresenter extends BasePresenter<VerificationChineseDrugsView> {

    /**
     * 校验中药处方
     */
    public void verificationChineseDrugs(List<DrugsBean> data, String prescriptionId, String suffererArchivesId) {
        // Each drug keeps its id, dosage and name, and all share the same `prescriptionId`. An
        // empty input list still sends a request with an empty drug list.
        ArrayList<DrugsBeanVerRequest> list = new ArrayList<>();
        for (DrugsBean item : data) {
            list.add(new DrugsBeanVerRequest(item.getDrugId(), item.getDosage(), prescriptionId, item.getDrugName()));
        }
        CheckDrugsRequest request = new CheckDrugsRequest();
        // The doctor id is read from `UserManager` at call time and is not taken from the caller.
        request.setDoctorId(UserManager.Companion.getDoctorId());
        request.setSuffererArchivesId(suffererArchivesId);
        request.setDrugList(list);
        ObservableKt.callbackOn(
                SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .verificationChineseDrugs(RetrofitHelper.INSTANCE.getBodys(request)),
                mView,
                () -> null, () -> null, (code, msg, result) -> null,
                data1 -> {
                    // Only the final callback forwards the result; the other callbacks do nothing.
                    mView.verificationDrugs( data1);
                    return null;
                }

        );
    }




}
