/*
 * Collects a new doctor's registration: phone and verification code, then name, sex, practice
 * place and district, register id, head image, division, title, start of practice and expertise.
 * Each field is a string with its own setter, so one instance can be filled in steps and sent once
 * complete. Nothing checks that every field has been set, and any field left unset stays null.
 */
package com.telvarix.doctor.data.request;

import java.io.Serializable;

/**
 * Registration data gathered over two screens and sent by perfectDoctorInfo.
 */
public class RegisterRequest implements Serializable {
    private String phone;
    /**
     * The code is kept as text alongside the phone it belongs to; nothing here checks it.
     */
    private String verificationCode;
    private String name;
    /**
     * Sex is a string, so it is compared as text rather than as a number.
     */
    private String sex;
    private String practicePlace;
    private String registerId;
    private String practiceDistrict;
    /**
     * Holds whatever string is set for the head image; the bean does no uploading.
     */
    private String headImageUrl;
    private String division;
    private String titleName;
    /**
     * The start date is a string, so its format is whatever the caller sets; no parsing happens
     * here.
     */
    private String occupationStartDate;
    private String areasExpertise;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPracticePlace() {
        return practicePlace;
    }

    public void setPracticePlace(String practicePlace) {
        this.practicePlace = practicePlace;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getPracticeDistrict() {
        return practiceDistrict;
    }

    public void setPracticeDistrict(String practiceDistrict) {
        this.practiceDistrict = practiceDistrict;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getOccupationStartDate() {
        return occupationStartDate;
    }

    public void setOccupationStartDate(String occupationStartDate) {
        this.occupationStartDate = occupationStartDate;
    }

    public String getAreasExpertise() {
        return areasExpertise;
    }

    public void setAreasExpertise(String areasExpertise) {
        this.areasExpertise = areasExpertise;
    }
}
