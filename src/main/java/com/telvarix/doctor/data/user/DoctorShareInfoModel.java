/*
 * Mutable holder for what a doctor's share card shows: nine strings, among them a QR code value
 * and an invalid time, each read and written through plain getter and setter pairs. All fields
 * start null, and the setters store whatever they are given.
 */
package com.telvarix.doctor.data.user;

/**
 * <p>desc   : 获取二维码话题
 */
public class DoctorShareInfoModel {

    /**
     * Kept as text; nothing in this class parses it or compares it with the current time.
     */
    private String invalidTime;
    /**
     * Stored exactly as received; this class does not decode it or check its form.
     */
    private String qrcode;
    private String titleName;
    private String division;
    /**
     * Holds the same kind of value that DoctorInfoModel keeps in headSculpture, so the two models
     * do not share field names.
     */
    private String headImageUrl;
    private String remark;
    private String practicePlace;
    private String clinicName;
    private String doctorName;

    public String getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPracticePlace() {
        return practicePlace;
    }

    public void setPracticePlace(String practicePlace) {
        this.practicePlace = practicePlace;
    }

    public String getClinicName() {
        return clinicName;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }
}
