/*
 * Runs the doctor's search through getMedicineLib, scoped to one patient when a patient id is
 * known. onCreatePresenter decides from the host screen which search-key name to send and picks up
 * patient_id from the launching intent; setPatient_id can replace that id later. searchPatient and
 * searchMorePatient build the same request and differ only in whether the view gets a new list or
 * an appended one.
 */
package com.telvarix.doctor.mvp2.presenter.patient;

import android.os.Bundle;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.activity.patient.MyMedicalRecordActivity;
import com.telvarix.doctor.mvp2.view.patient.PatientHistoryView;
import com.telvarix.doctor.util.SJKJ;

import java.util.HashMap;

public class PatientHistoryPresenter extends BasePresenter<PatientHistoryView> {

    private int page;
    /**
     * True when the host is MyMedicalRecordActivity; it selects which key name carries the search
     * text.
     */
    private boolean isRecord;

    private String patient_id;

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    @Override
    public void onCreatePresenter(Bundle arguments) {
        // mContext is read before the super call, so it must already be set when this runs.
        if (mContext instanceof MyMedicalRecordActivity) {
            isRecord = true;
        } else {
            isRecord = false;
        }
        super.onCreatePresenter(arguments);
        // patient_id keeps its earlier value when the intent has no extras or no patient_id key.
        if (mContext.getIntent().getExtras() != null && mContext.getIntent().getExtras().containsKey("patient_id")) {
            patient_id = mContext.getIntent().getExtras().getString("patient_id");
        }
    }

    public void searchPatient(String key) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("baseCodeValue", "5");
        // Without a patient id the suffererId key is left out entirely rather than sent as null.
        if (patient_id != null) {
            hashMap.put("suffererId", patient_id);
        }
        // The same search text goes under "searchParam" on MyMedicalRecordActivity and under
        // "searchDataParam" on any other host.
        hashMap.put(isRecord ? "searchParam" : "searchDataParam", key);

        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getMedicineLib(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {

            return null;
        }, () -> {

            return null;
        }, (code, message , t) -> {

            return null;
        }, (data) -> {
            mView.setPatientList(data);
            return null;
        });
    }

    public void searchMorePatient(String key) {
        HashMap hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        hashMap.put("doctorId", UserManager.Companion.getDoctorId());
        hashMap.put("baseCodeValue", "5");
        if (patient_id != null) {
            hashMap.put("suffererId", patient_id);
        }
        hashMap.put(isRecord ? "searchParam" : "searchDataParam", key);

        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getMedicineLib(RetrofitHelper.INSTANCE.getBody(hashMap)), mView, () -> {

            return null;
        }, () -> {

            return null;
        }, (code, message , t) -> {

            return null;
        }, (data) -> {
            // Results from this call are appended through setMorePatientList instead of replacing
            // the list.
            mView.setMorePatientList(data);
            return null;
        });
    }
}
