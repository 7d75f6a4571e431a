/*
 * Carries a doctor's profile for an update: identity, sex, card number, place of practice, title
 * as a code and as a name, expertise, division, a remark and the head picture. Every field is a
 * string, sex included, so it is compared as text. The bean has only the default constructor, so
 * each field is set one by one and any field left unset stays null.
 */
package com.telvarix.doctor.data.request;

import java.io.Serializable;

/**
 * Body of updateInfo. sex "0" is a man.
 */
public class ChangeInfoRequest implements Serializable {
    private String doctorId;
    private String doctorName;
    private String sex;
    private String cardNo;
    private String practicePlace;
    /**
     * The title is held twice, as a code and as a display name. Setting one does not touch the
     * other, so a caller changing the title must set both.
     */
    private String titleCode;
    private String titleName;
    private String areasExpertise;
    private String division;
    private String remark;
    /**
     * Holds whatever string the caller sets for the head picture; the bean itself neither uploads
     * nor checks it.
     */
    private String headSculpture;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPracticePlace() {
        return practicePlace;
    }

    public void setPracticePlace(String practicePlace) {
        this.practicePlace = practicePlace;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getAreasExpertise() {
        return areasExpertise;
    }

    public void setAreasExpertise(String areasExpertise) {
        this.areasExpertise = areasExpertise;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHeadSculpture() {
        return headSculpture;
    }

    public void setHeadSculpture(String headSculpture) {
        this.headSculpture = headSculpture;
    }
}
