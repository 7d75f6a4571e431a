/*
 * Describes one clinic as a binding choice, holding its ids, name, address, an image string, a
 * bound flag and a review status, with plain accessors.
 */
package com.telvarix.doctor.data;

public class BindPharmacyBean {
    private String clinicId;
    private String clinicNo;
    private String clinicName;
    private String detailsAddress;
    private String image;
    /**
     * Raw int flag; the class defines no constants for its values and checks nothing.
     */
    private int ifBound;
    private int status;//审核状态 0、待审核 1、审核通过 2、审核未通过


    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int; values outside the 0 to 2 listed above are stored without complaint.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getIfBound() {
        return ifBound;
    }

    public void setIfBound(int ifBound) {
        this.ifBound = ifBound;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDetailsAddress() {
        return detailsAddress;
    }

    public void setDetailsAddress(String detailsAddress) {
        this.detailsAddress = detailsAddress;
    }

    public String getClinicName() {
        return clinicName;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public String getClinicNo() {
        return clinicNo;
    }

    public void setClinicNo(String clinicNo) {
        this.clinicNo = clinicNo;
    }

    public String getClinicId() {
        return clinicId;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }
}
