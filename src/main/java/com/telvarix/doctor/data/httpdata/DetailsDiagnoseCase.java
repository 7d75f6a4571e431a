/*
 * Holds one diagnosis case's details as a mutable bean: patient, doctor and booking identifiers,
 * case text, fees and an address, all as Strings, plus a list of DiagnoseBehindSubject entries.
 * Each field has a plain getter and setter that neither validate nor convert, so every value
 * starts as null and numbers, dates and ages stay as text for the caller to parse. The list is
 * held by reference, so the getter and setter share it with the caller rather than copying it.
 */
package com.telvarix.doctor.data.httpdata;

import com.telvarix.zfy_common.widget.template.data.diagnosebehind.DiagnoseBehindSubject;

import java.util.List;

/**
 * With no constructor declared, the implicit public no-arg one creates an instance with every
 * field null.
 */
public class DetailsDiagnoseCase {

    private String inquiry;
    private String bookingFormId;
    /**
     * Age is text, so comparing or computing with it needs parsing and a plan for null.
     */
    private String age;
    private String name;
    private String medicalDiagnosisName;
    private String createDate;
    private String doctorName;
    private String occupation;
    private String nativePlace;
    /**
     * Stored as text like the other fee field, defaultDrugFee; neither is summed or checked here.
     */
    private String djFee;
    private String suffererId;
    private String therapy;
    /**
     * Both phone and tel are kept; nothing here copies one into the other, so each must be set on
     * its own.
     */
    private String phone;
    private String tel;
    private String medicalDiagnosisZh;
    private String lookoverConcat;
    private String maritalStatus;
    private String pathogeny;
    private String diagnosePrescription;
    private String diagnosticStatus;
    /**
     * Generic extra field; the class gives it no format or rule.
     */
    private String extendField1;
    private String suffererName;
    private String doctorId;
    private String shippingAddress;
    private String defaultDrugFee;

    /**
     * Null until setDiagnosisSuffererList is called, so readers should check for null before
     * iterating.
     */
    private List<DiagnoseBehindSubject> diagnosisSuffererList;



    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Kept separate from medicalDiagnosisName; the two are set and read independently.
     */
    public String getMedicalDiagnosisZh() {
        return medicalDiagnosisZh;
    }

    public void setMedicalDiagnosisZh(String medicalDiagnosisZh) {
        this.medicalDiagnosisZh = medicalDiagnosisZh;
    }

    public String getLookoverConcat() {
        return lookoverConcat;
    }

    public void setLookoverConcat(String lookoverConcat) {
        this.lookoverConcat = lookoverConcat;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getBookingFormId() {
        return bookingFormId;
    }

    public void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
    }

    public String getDiagnosePrescription() {
        return diagnosePrescription;
    }

    public void setDiagnosePrescription(String diagnosePrescription) {
        this.diagnosePrescription = diagnosePrescription;
    }

    public String getInquiry() {
        return inquiry;
    }

    public void setInquiry(String inquiry) {
        this.inquiry = inquiry;
    }

    public String getPathogeny() {
        return pathogeny;
    }

    public void setPathogeny(String pathogeny) {
        this.pathogeny = pathogeny;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMedicalDiagnosisName() {
        return medicalDiagnosisName;
    }

    public void setMedicalDiagnosisName(String medicalDiagnosisName) {
        this.medicalDiagnosisName = medicalDiagnosisName;
    }

    /**
     * Returns the status string as set; no fixed set of values is enforced here.
     */
    public String getDiagnosticStatus() {
        return diagnosticStatus;
    }

    public void setDiagnosticStatus(String diagnosticStatus) {
        this.diagnosticStatus = diagnosticStatus;
    }

    /**
     * Dates are plain text, so their format is whatever the setter received.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getDefaultDrugFee() {
        return defaultDrugFee;
    }

    /**
     * Replaces the stored fee string; null and empty values are accepted as is.
     */
    public void setDefaultDrugFee(String defaultDrugFee) {
        this.defaultDrugFee= defaultDrugFee;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getDjFee() {
        return djFee;
    }

    public void setDjFee(String djFee) {
        this.djFee = djFee;
    }

    public String getExtendField1() {
        return extendField1;
    }

    public void setExtendField1(String extendField1) {
        this.extendField1 = extendField1;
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

    public String getSuffererId() {
        return suffererId;
    }

    public void setSuffererId(String suffererId) {
        this.suffererId = suffererId;
    }

    public String getTherapy() {
        return therapy;
    }

    public void setTherapy(String therapy) {
        this.therapy = therapy;
    }

    /**
     * Returns the same list object that was set, so changes made through it are seen by every
     * holder of that reference.
     */
    public List<DiagnoseBehindSubject> getDiagnosisSuffererList() {
        return diagnosisSuffererList;
    }

    /**
     * Stores the caller's list without copying, so later edits to that list show up here too.
     */
    public void setDiagnosisSuffererList(List<DiagnoseBehindSubject> diagnosisSuffererList) {
        this.diagnosisSuffererList = diagnosisSuffererList;
    }
}
