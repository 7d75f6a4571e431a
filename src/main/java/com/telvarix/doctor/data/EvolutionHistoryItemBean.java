/*
 * Holds one history entry: the sufferer's name and phone, a diagnose record id, two diagnosis
 * names and a creation time. All values are stored and returned unchanged through getters and
 * setters.
 */
package com.telvarix.doctor.data;

public class EvolutionHistoryItemBean {
    /**
     * Primitive long, so it reads 0 when never set; this class fixes no time unit.
     */
    private long create_date;
    private String suffererName;
    /**
     * The record id is kept as a String, so it is compared as text and not parsed as a number.
     */
    private String diagnoseRecordId;
    private String medicalDiagnosisName;
    private String medicalDiagnosisZh;
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getCreate_date() {
        return create_date;
    }

    public void setCreate_date(long create_date) {
        this.create_date = create_date;
    }

    public String getSuffererName() {
        return suffererName;
    }

    public void setSuffererName(String suffererName) {
        this.suffererName = suffererName;
    }

    public String getDiagnoseRecordId() {
        return diagnoseRecordId;
    }

    public void setDiagnoseRecordId(String diagnoseRecordId) {
        this.diagnoseRecordId = diagnoseRecordId;
    }

    public String getMedicalDiagnosisName() {
        return medicalDiagnosisName;
    }

    public void setMedicalDiagnosisName(String medicalDiagnosisName) {
        this.medicalDiagnosisName = medicalDiagnosisName;
    }

    public String getMedicalDiagnosisZh() {
        return medicalDiagnosisZh;
    }

    public void setMedicalDiagnosisZh(String medicalDiagnosisZh) {
        this.medicalDiagnosisZh = medicalDiagnosisZh;
    }
}
