/*
 * Carries a pharmacy search: the doctor, a count and the drugs to match, each set on its own.
 */
package com.telvarix.doctor.data.request;

import java.io.Serializable;
import java.util.List;
import com.telvarix.doctor.data.DrugsBean;

/**
 * Pharmacy search for a drug list; holds the caller's list itself (FindClinicV2Request copies it).
 */
public class FindClinicRequest implements Serializable {
    private String doctorId;
    /**
     * The count is a string, so it is passed as text rather than as a number.
     */
    private String count;
    /**
     * Named drugsList, unlike the drugList field of the other request beans, so its key is spelled
     * differently.
     */
    private List<DrugsBean> drugsList;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<DrugsBean> getDrugsList() {
        return drugsList;
    }

    public void setDrugsList(List<DrugsBean> drugsList) {
        this.drugsList = drugsList;
    }
}
