/*
 * Gathers what one saved drug list needs: the clinic prescription's id and name, the doctor's id
 * and number, a user id and the drugs themselves. Each field is set on its own through a setter.
 * The bean does no checking, so a caller fills whichever fields the request needs.
 */
package com.telvarix.doctor.data.request;

import java.io.Serializable;
import java.util.List;
import com.telvarix.doctor.data.DrugsBean;

/**
 * A drug list saved at one pharmacy; sent as AddDoctorPrescriptionV2Bean.
 */
public class AddDoctorPrescriptionBean implements Serializable {
    private String clinicPrescriptionId;
    private String clinicPrescriptionName;
    private String doctorId;
    private String userId;
    private String doctorNo;
    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list show
     * up here too.
     */
    private List<DrugsBean> drugList;

    public String getClinicPrescriptionId() {
        return clinicPrescriptionId;
    }

    public void setClinicPrescriptionId(String clinicPrescriptionId) {
        this.clinicPrescriptionId = clinicPrescriptionId;
    }

    public String getClinicPrescriptionName() {
        return clinicPrescriptionName;
    }

    public void setClinicPrescriptionName(String clinicPrescriptionName) {
        this.clinicPrescriptionName = clinicPrescriptionName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDoctorNo() {
        return doctorNo;
    }

    public void setDoctorNo(String doctorNo) {
        this.doctorNo = doctorNo;
    }

    public List<DrugsBean> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<DrugsBean> drugList) {
        this.drugList = drugList;
    }
}
