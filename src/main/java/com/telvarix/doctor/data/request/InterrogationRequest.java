/*
 * Carries a consultation prescription to the server as plain settable fields: patient and doctor
 * identifiers, the chosen clinical prescription, treatment notes and the list of drugs. No field
 * has a default, so each value stays null until its setter is called. Setters and getters store
 * and return the given references unchanged. A drug list passed in is therefore shared with the
 * caller, and later changes to it show up in the request.
 */
package com.telvarix.doctor.data.request;

import com.telvarix.doctor.data.DrugsBean;

import java.util.List;

/**
 * Request body for a consultation prescription. drugList holds the shared
 * com.telvarix.doctor.data.DrugsBean directly, with no conversion.
 */
public class InterrogationRequest {
    /**
     * userId :  用户ID
     * clinicPrescriptionId :  临床用药ID
     * doctorId (string, optional): 当类型是2和3的时候需要上传的医生ID ,
     * clinicPrescriptionName : 临床用药名称
     * therapy : 治法
     * customSolutions : 自拟方
     * remark : 备注
     * drugList : 医嘱少量需要上传
     * directions : 备注
     */

    private String userId;
    private String clinicPrescriptionId;
    private String doctorId;
    private String clinicPrescriptionName;
    private String therapy;
    private String directions;
    private String remark;
    /**
     * Not listed in the field notes above; it is stored as given, and its value is never checked.
     */
    private String prescriptionType;
    private String customSolutions;
    private List<DrugsBean> drugList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getClinicPrescriptionId() {
        return clinicPrescriptionId;
    }

    public void setClinicPrescriptionId(String clinicPrescriptionId) {
        this.clinicPrescriptionId = clinicPrescriptionId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getClinicPrescriptionName() {
        return clinicPrescriptionName;
    }

    public void setClinicPrescriptionName(String clinicPrescriptionName) {
        this.clinicPrescriptionName = clinicPrescriptionName;
    }

    public String getTherapy() {
        return therapy;
    }

    public void setTherapy(String therapy) {
        this.therapy = therapy;
    }

    public String getDirections() {
        return directions;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPrescriptionType() {
        return prescriptionType;
    }

    public void setPrescriptionType(String prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    public String getCustomSolutions() {
        return customSolutions;
    }

    public void setCustomSolutions(String customSolutions) {
        this.customSolutions = customSolutions;
    }

    public List<DrugsBean> getDrugList() {
        return drugList;
    }

    /**
     * Keeps the caller's list rather than copying it. Null is accepted, and the request then
     * carries no drugs.
     */
    public void setDrugList(List<DrugsBean> drugList) {
        this.drugList = drugList;
    }

}
