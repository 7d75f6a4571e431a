/*
 * Holds one consultation record: the sufferer's name, sex, phone and id, a booking form id, a
 * doctor id, two diagnosis names and a creation time. The class is Serializable, every id is kept
 * as a String, and setters store values without checks.
 */
package com.telvarix.doctor.data;

import java.io.Serializable;

public class InterrogationBean implements Serializable {
    private String suffererName;
    /**
     * Stored as free text; no fixed set of values is enforced.
     */
    private String sex;
    private String phone;
    private String suffererId;
    /**
     * A string id kept alongside suffererId and doctorId; nothing here links or checks these ids
     * against one another.
     */
    private String bookingFormId;
    private String doctorId;
    private String medicalDiagnosisName;
    private String medicalDiagnosisZh;
    /**
     * Primitive long that reads 0 until set; this class fixes no time unit or epoch.
     */
    private long createDate;

    public String getBookingFormId() {
        return bookingFormId;
    }

    public void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSuffererName() {
        return suffererName;
    }

    public void setSuffererName(String suffererName) {
        this.suffererName = suffererName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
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

    public String getSuffererId() {
        return suffererId;
    }

    public void setSuffererId(String suffererId) {
        this.suffererId = suffererId;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }
}
