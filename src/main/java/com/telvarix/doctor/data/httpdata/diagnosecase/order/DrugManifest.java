/*
 * Holds one medicine list within an order: ids linking it to a prescription and a diagnosis
 * record, decoction-center details, dosing text, and the DrugFormulaItem entries for its herbs. It
 * is a plain mutable holder. Each getter returns the field as last set. Nothing is validated or
 * defaulted, so unset fields stay null.
 */
package com.telvarix.doctor.data.httpdata.diagnosecase.order;

import java.util.List;

/**
 * 药单
 */
public class DrugManifest {

    /**
     *   备注信息
     */
    private String directions;

    /** 如果是开药订单，才有此项 药方id  */
    private String prescriptionId;

    /** 诊疗id  */
    private String diagnoseRecordId;

    /** 单药方内序号  */
    private String prescriptionSort;

    /** 需要煎煮的，该字段为必填,不需要则为空  */
    private String takeDirections;

    /** 需要煎煮的，该字段为必填,格式： 自然语言， 如：3日后再服，限佳等不需要则为空 */
    private String takeTime;

    /**煎煮中心图标  */
    private String tisanesLogo;

    /** 煎煮中心id  */
    private String tisanesCenterId;

    /** 煎煮中心名称 */
    private String tisanesCenterName;

    /** 药单药材明细  */
    private List<DrugFormulaItem> drugListInfo;

    public String getDirections() {
        return directions;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public String getDiagnoseRecordId() {
        return diagnoseRecordId;
    }

    public void setDiagnoseRecordId(String diagnoseRecordId) {
        this.diagnoseRecordId = diagnoseRecordId;
    }

    /**
     * The position is kept as a String, so callers that sort by it must parse it themselves,
     * because text order would put "10" before "2".
     */
    public String getPrescriptionSort() {
        return prescriptionSort;
    }

    public void setPrescriptionSort(String prescriptionSort) {
        this.prescriptionSort = prescriptionSort;
    }

    /**
     * Whether takeDirections and takeTime are filled depends on whether decoction applies, and the
     * class does not enforce this, so readers must allow for null or empty values.
     */
    public String getTakeDirections() {
        return takeDirections;
    }

    public void setTakeDirections(String takeDirections) {
        this.takeDirections = takeDirections;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public String getTisanesLogo() {
        return tisanesLogo;
    }

    public void setTisanesLogo(String tisanesLogo) {
        this.tisanesLogo = tisanesLogo;
    }

    public String getTisanesCenterId() {
        return tisanesCenterId;
    }

    public void setTisanesCenterId(String tisanesCenterId) {
        this.tisanesCenterId = tisanesCenterId;
    }

    public String getTisanesCenterName() {
        return tisanesCenterName;
    }

    public void setTisanesCenterName(String tisanesCenterName) {
        this.tisanesCenterName = tisanesCenterName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object;
     * it is null until setDrugListInfo is called.
     */
    public List<DrugFormulaItem> getDrugListInfo() {
        return drugListInfo;
    }

    public void setDrugListInfo(List<DrugFormulaItem> drugListInfo) {
        this.drugListInfo = drugListInfo;
    }
}
