/*
 * Holds one evaluation tied to a booking id: five scores, a written comment and its creator, all
 * as strings with plain getters and setters. Every field is null until its setter runs. The
 * setters accept any string, including empty or non-numeric scores.
 */
package com.telvarix.doctor.data.httpdata.diagnosecase;

public class EvaluateInfo {

    private String bookingFormId;
    /**
     * The scores are text, so averaging or comparing them needs parsing, and an absent score is
     * null. No method here derives colligationScore from the other four.
     */
    private String doctorServiceScore; // 医生服务评分
    private String clinicalEffectScore; // 临床效果
    private String drugQualityScore; // 药材评分
    private String logisticsServiceScore; // 物流评分
    private String colligationScore; // 综合评分
    private String overallDescription; // 评语
    /**
     * Kept as a raw string; this class does not check or format it.
     */
    private String createBy;

    public String getBookingFormId() {
        return bookingFormId;
    }

    public void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
    }

    public String getDoctorServiceScore() {
        return doctorServiceScore;
    }

    public void setDoctorServiceScore(String doctorServiceScore) {
        this.doctorServiceScore = doctorServiceScore;
    }

    public String getClinicalEffectScore() {
        return clinicalEffectScore;
    }

    public void setClinicalEffectScore(String clinicalEffectScore) {
        this.clinicalEffectScore = clinicalEffectScore;
    }

    public String getDrugQualityScore() {
        return drugQualityScore;
    }

    public void setDrugQualityScore(String drugQualityScore) {
        this.drugQualityScore = drugQualityScore;
    }

    public String getLogisticsServiceScore() {
        return logisticsServiceScore;
    }

    public void setLogisticsServiceScore(String logisticsServiceScore) {
        this.logisticsServiceScore = logisticsServiceScore;
    }

    public String getColligationScore() {
        return colligationScore;
    }

    public void setColligationScore(String colligationScore) {
        this.colligationScore = colligationScore;
    }

    public String getOverallDescription() {
        return overallDescription;
    }

    public void setOverallDescription(String overallDescription) {
        this.overallDescription = overallDescription;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }
}
