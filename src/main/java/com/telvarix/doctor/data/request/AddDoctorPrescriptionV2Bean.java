/*
 * Builds a second request shape from an AddDoctorPrescriptionBean. The five scalar fields are
 * copied over directly. Each data.DrugsBean in the source list is converted into a
 * FindClinicV2Request.DrugsBean. The constructor is the only way to create the object and it needs
 * a source bean. After that, the setters can replace any field, including the whole drug list.
 */
package com.telvarix.doctor.data.request;

import com.telvarix.doctor.data.DrugsBean;

import java.util.ArrayList;
import java.util.List;

public class AddDoctorPrescriptionV2Bean {

    private String clinicPrescriptionId;
    private String clinicPrescriptionName;
    private String doctorId;
    private String userId;
    private String doctorNo;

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

    public List<FindClinicV2Request.DrugsBean> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<FindClinicV2Request.DrugsBean> drugList) {
        this.drugList = drugList;
    }

    /**
     * Element type is FindClinicV2Request.DrugsBean, not the data.DrugsBean imported above, so
     * callers must build entries through that nested type.
     */
    private List<FindClinicV2Request.DrugsBean> drugList;

    /**
     * The source must be non-null, and so must its drug list, because the loop below iterates it
     * directly. An empty source list gives an empty but non-null drugList.
     */
    public AddDoctorPrescriptionV2Bean(AddDoctorPrescriptionBean addDoctorPrescriptionBean) {
        this.clinicPrescriptionName = addDoctorPrescriptionBean.getClinicPrescriptionName();
        this.clinicPrescriptionId = addDoctorPrescriptionBean.getClinicPrescriptionId();
        this.doctorId = addDoctorPrescriptionBean.getDoctorId();
        this.userId = addDoctorPrescriptionBean.getUserId();
        this.doctorNo = addDoctorPrescriptionBean.getDoctorNo();
        // The list is created before the loop, since the field starts as null and the add calls
        // below need a list to exist.
        if (drugList == null) {
            drugList = new ArrayList<>();
        }
        for (DrugsBean drug : addDoctorPrescriptionBean.getDrugList()) {
            // Each entry is a new object, so the result holds no references to the source's drug
            // objects. A source list of three drugs yields three converted entries, in the same
            // order.
            this.drugList.add(new FindClinicV2Request.DrugsBean(drug));
        }
    }
}
