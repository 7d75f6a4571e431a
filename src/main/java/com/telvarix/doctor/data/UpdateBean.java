/*
 * Stores a profile and statistics snapshot with plain getters and setters. Counts are ints,
 * diagnosis and consultation fees are doubles, and images and names are strings. Only
 * getInterrogationStatus adds logic, substituting a default for a missing value.
 */
package com.telvarix.doctor.data;

import java.io.Serializable;

public class UpdateBean implements Serializable {
    private String headSculpture;
    /**
     * status and buyCount are ints that read 0 until set, so a real zero cannot be told apart from
     * an unset one.
     */
    private int status;
    private int buyCount;
    private String interrogationStatus;
    private String signatureImg;//签名图片

    private int boundDoctorStatus;

    public int getBoundDoctorStatus() {
        return boundDoctorStatus;
    }

    public void setBoundDoctorStatus(int boundDoctorStatus) {
        this.boundDoctorStatus = boundDoctorStatus;
    }

    public String getCardFaceA() {
        return cardFaceA;
    }

    public void setCardFaceA(String cardFaceA) {
        this.cardFaceA = cardFaceA;
    }

    public String getCardFaceB() {
        return cardFaceB;
    }

    public void setCardFaceB(String cardFaceB) {
        this.cardFaceB = cardFaceB;
    }

    /**
     * The card face fields are strings declared after their accessors; field placement has no
     * effect on behavior.
     */
    private String cardFaceA;
    private String cardFaceB;


    public String getSignatureImg() {
        return signatureImg;
    }

    public void setSignatureImg(String signatureImg) {
        this.signatureImg = signatureImg;
    }

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public double getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(double diagnosis) {
        this.diagnosis = diagnosis;
    }

    /**
     * Income is an int while diagnosis is a double, so fractional income values cannot be stored
     * but fractional diagnosis values can.
     */
    private int income;

    private double diagnosis;

    private String doctorName;

    /**
     * Returns "0" when no status is set; for example, a fresh bean gives "0" rather than null. Any
     * set value, including an empty string, is returned unchanged.
     */
    public String getInterrogationStatus() {

        if (interrogationStatus == null) {
            return "0";
        }
        return interrogationStatus;
    }

    public void setInterrogationStatus(String interrogationStatus) {
        this.interrogationStatus = interrogationStatus;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHeadSculpture() {
        return headSculpture;
    }

    public void setHeadSculpture(String headSculpture) {
        this.headSculpture = headSculpture;
    }

    /**
     * Fees are a double, so sums of fees can carry binary rounding error. practicePlace is free
     * text.
     */
    private double consultationFees;
    private String practicePlace;

    public double getConsultationFees() {
        return consultationFees;
    }

    public void setConsultationFees(double consultationFees) {
        this.consultationFees = consultationFees;
    }

    public String getPracticePlace() {
        return practicePlace;
    }

    public void setPracticePlace(String practicePlace) {
        this.practicePlace = practicePlace;
    }

    public int getAllSufferer() {
        return allSufferer;
    }

    public void setAllSufferer(int allSufferer) {
        this.allSufferer = allSufferer;
    }

    private int allSufferer;

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public int getUnBuyCount() {
        return unBuyCount;
    }

    public void setUnBuyCount(int unBuyCount) {
        this.unBuyCount = unBuyCount;
    }

    private int unBuyCount;

    public int getDiagnosisOn() {
        return diagnosisOn;
    }

    public void setDiagnosisOn(int diagnosisOn) {
        this.diagnosisOn = diagnosisOn;
    }

    /**
     * diagnosisOn is an int separate from the double diagnosis field, and the two are not kept in
     * step.
     */
    private int diagnosisOn;
}
