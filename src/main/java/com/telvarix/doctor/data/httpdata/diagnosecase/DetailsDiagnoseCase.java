/*
 * Holds the full detail of one diagnosis case. It covers patient facts such as name, age, sex,
 * marital status, occupation and native place, plus doctor and booking ids. It also holds inquiry,
 * pathogeny, therapy and prescription text, fees, a shipping address, a drug list and a list of
 * DiagnoseBehindSubject entries. There is no logic beyond getters and setters, and unlike
 * DiagnoseCaseData it implements no Parcelable methods. Every field is null until set.
 */
package com.telvarix.doctor.data.httpdata.diagnosecase;

import com.telvarix.zfy_common.widget.template.data.diagnosebehind.DiagnoseBehindSubject;

import java.util.List;

public class DetailsDiagnoseCase {

    private String diagnosePrescription;
    private String inquiry;
    private String pathogeny;
    /**
     * Age is kept as text, so any comparison or arithmetic must parse it first.
     */
    private String age;
    /**
     * name and suffererName are separate fields with their own accessors; setting one never
     * updates the other.
     */
    private String name;
    /**
     * The date is a string here, while DiagnoseCaseData keeps createDate as a long, so values
     * moving between the two need converting.
     */
    private String createDate;
    private String bookingFormId;
    private String medicalDiagnosisName;
    /**
     * Kept as a raw string; this class defines no allowed values for it.
     */
    private String diagnosticStatus;
    private String suffererId;
    private String doctorId;

    private String maritalStatus;
    private String lookoverConcat;
    /**
     * tel and phone are likewise independent fields, each set and read only through its own
     * accessor.
     */
    private String tel;
    private String medicalDiagnosisZh;
    private String diagnoseRecordId;
    private String phone;
    private String sex;

    /**
     * Prescript is resolved from this same package, since it is not imported. The setter stores
     * the given list reference and the getter hands back that same list, so edits through either
     * are shared.
     */
    private List<Prescript> drugList;

    private String therapy;

    /**
     * Although named diagnosisSuffererList, its elements are DiagnoseBehindSubject, not the
     * DiagnosisSufferer type used in InquiryPaperAnswer.
     */
    private List<DiagnoseBehindSubject> diagnosisSuffererList;

    private String shippingAddress;

    private String doctorName;
    private String occupation;

    /**
     * Both fee fields are stored as text, so totals need parsing. Whoever parses them must handle
     * a null or non-numeric value.
     */
    private String defaultDrugFee;
    private String suffererName;
    private String nativePlace;
    private String djFee;
    private String extendField1;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDiagnoseRecordId() {
        return diagnoseRecordId;
    }

    public void setDiagnoseRecordId(String diagnoseRecordId) {
        this.diagnoseRecordId = diagnoseRecordId;
    }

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

    public String getDiagnosticStatus() {
        return diagnosticStatus;
    }

    public void setDiagnosticStatus(String diagnosticStatus) {
        this.diagnosticStatus = diagnosticStatus;
    }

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

    public void setDefaultDrugFee(String defaultDrugFee) {
        this.defaultDrugFee = defaultDrugFee;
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

    public List<DiagnoseBehindSubject> getDiagnosisSuffererList() {
        return diagnosisSuffererList;
    }

    public void setDiagnosisSuffererList(List<DiagnoseBehindSubject> diagnosisSuffererList) {
        this.diagnosisSuffererList = diagnosisSuffererList;
    }

    public List<Prescript> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<Prescript> drugList) {
        this.drugList = drugList;
    }
}
