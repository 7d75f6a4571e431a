/*
 * Holds two diagnosis names and a prescription-id string for one entry. The class is Serializable
 * and has plain getters and setters that store and return values unchanged.
 */
package com.telvarix.doctor.data;

import java.io.Serializable;

public class EzzxListBean implements Serializable {

    /**
     * medicalDiagnosisZh : 中医诊断名称
     * medicalDiagnosisName : 西医诊断名称
     * prescriptionIds : 处方ID
     */

    private String medicalDiagnosisZh;
    private String medicalDiagnosisName;
    /**
     * Kept as a single string despite the plural name; this class neither splits nor validates it.
     */
    private String prescriptionIds;

    public String getMedicalDiagnosisZh() {
        return medicalDiagnosisZh;
    }

    public void setMedicalDiagnosisZh(String medicalDiagnosisZh) {
        this.medicalDiagnosisZh = medicalDiagnosisZh;
    }

    public String getMedicalDiagnosisName() {
        return medicalDiagnosisName;
    }

    public void setMedicalDiagnosisName(String medicalDiagnosisName) {
        this.medicalDiagnosisName = medicalDiagnosisName;
    }

    public String getPrescriptionIds() {
        return prescriptionIds;
    }

    public void setPrescriptionIds(String prescriptionIds) {
        this.prescriptionIds = prescriptionIds;
    }
}
