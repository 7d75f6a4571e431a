/*
 * Carries one drug check: the doctor, the patient's archive id, the prescription type code and the
 * drugs to check. The type code is a string, so "1" and "2" go as text.
 */
package com.telvarix.doctor.data.request;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the drug checks (verificationDrugs). prescriptionType "1" western, "2" herbal.
 */
public class CheckDrugsRequest implements Serializable {
    private String doctorId;
    private String suffererArchivesId;
    private String prescriptionType;
    /**
     * Uses DrugsBeanVerRequest instead of the DrugsBean lists the other request beans carry. The
     * setter keeps the caller's list, not a copy.
     */
    private List<DrugsBeanVerRequest> drugList;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getSuffererArchivesId() {
        return suffererArchivesId;
    }

    public void setSuffererArchivesId(String suffererArchivesId) {
        this.suffererArchivesId = suffererArchivesId;
    }

    public String getPrescriptionType() {
        return prescriptionType;
    }

    public void setPrescriptionType(String prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    public List<DrugsBeanVerRequest> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<DrugsBeanVerRequest> drugList) {
        this.drugList = drugList;
    }
}
