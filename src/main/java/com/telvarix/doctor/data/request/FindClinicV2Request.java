/*
 * Builds the clinic-lookup request from cart drugs. The caller sets the identifiers and the count
 * as strings, then passes setDrugsList a list of shared drug beans, and each one is copied into
 * the nested type. The request keeps only these copies, so later edits to the source beans do not
 * reach it. setDrugsList appends to the list already held and creates that list lazily, so calling
 * it twice on one request keeps both batches. The drug list stays null until at least one drug is
 * added.
 */
package com.telvarix.doctor.data.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request body for finding a clinic. The nested DrugsBean below shadows
 * com.telvarix.doctor.data.DrugsBean inside this file, so the source type is always written fully
 * qualified.
 */
public class FindClinicV2Request implements Serializable {

    /**
     * doctorId (string, optional): 医生ID ,
     * doctorType (string, optional): 0表示游客 1表示问诊医生 2表示手术医生 3表示住院医生 ,
     * tisanesCenterId (string, optional): 当前煎法煎次方ID ,
     * count (string, optional): 当前打开cart数量 ,
     * drugsList (Array[com.zfyl.crm.bean.InterrogationCartDrugsInfo], optional): 购物车药信息 ,
     */

    private String doctorId;
    /**
     * Preset to "1", so a request on which setDoctorType is never called still carries a type
     * value.
     */
    private String doctorType = "1";
    private String tisanesCenterId;
    private String count;
    /**
     * Null until setDrugsList adds an entry; it holds converted copies, never the source beans
     * that were passed in.
     */
    private List<DrugsBean> drugsList;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorType() {
        return doctorType;
    }

    public void setDoctorType(String doctorType) {
        this.doctorType = doctorType;
    }

    public String getTisanesCenterId() {
        return tisanesCenterId;
    }

    public void setTisanesCenterId(String tisanesCenterId) {
        this.tisanesCenterId = tisanesCenterId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it alter this request; it
     * may be null.
     */
    public List<DrugsBean> getDrugsList() {
        return drugsList;
    }

    /**
     * The list must not be null, because the for-each dereferences it and throws
     * NullPointerException. Each source bean becomes a new nested DrugsBean appended after any
     * existing entries, so calls with 3 beans and then 2 beans leave 5 entries. An empty list adds
     * nothing and leaves drugsList as it was, which may be null. If a bean's unit cannot be
     * parsed, the constructor throws, and the beans before it stay added.
     */
    public void setDrugsList(List<com.telvarix.doctor.data.DrugsBean> list) {
        for (com.telvarix.doctor.data.DrugsBean bean : list) {
            // Created inside the loop rather than before it, so an empty input never turns a null
            // list into an empty one.
            if (drugsList == null) {
                drugsList = new ArrayList<>();
            }
            drugsList.add(new DrugsBean(bean));
        }
    }

    @Override
    public String toString() {
        // The output is labelled FindClinicRequest. Each drug prints through Object's default
        // toString because the nested bean defines none, so entries show a class name and hash
        // instead of field values.
        return "FindClinicRequest{" +
                "doctorId='" + doctorId + '\'' +
                ", doctorType='" + doctorType + '\'' +
                ", tisanesCenterId='" + tisanesCenterId + '\'' +
                ", count='" + count + '\'' +
                ", drugsList=" + drugsList +
                '}';
    }

    /**
     * Flattened copy of com.telvarix.doctor.data.DrugsBean with unit as an int; its only constructor
     * needs a source bean.
     */
    public static class DrugsBean {
        /**
         * unit (string, optional): 1表示中药单位1为g2表示中药单位1为片剂数量 ,
         * unitName (string, optional): 单位名称当是片剂时片剂才有 ,
         * calculate (string, optional): float类型的用法用量 ,
         * buyingPrice (number, optional): 进价 ,
         * supplyPrice (number, optional): 供价 ,
         * drugName (string, optional): 药名 ,
         * drugNo (string, optional): 药的编号 ,
         * dosage (number, optional): 用量 ,
         * drugId (string, optional): 药ID ,
         * terminalPrice (number, optional): 终端价格 ,
         * prescriptionId (string, optional): 方剂ID ,
         * prescriptionName (string, optional): 方剂名称 ,
         * count (number, optional): 数量 ,
         * handleId (string, optional): 医嘱ID ,
         */

        private int unit;
        private String unitName;
        private String calculate;
        private double buyingPrice;
        private double supplyPrice;
        private String drugName;
        private String drugNo;
        private double dosage;
        private String drugId;
        private double terminalPrice;
        private String prescriptionId;
        private String prescriptionName;
        private double count;
        private String handleId;

        /**
         * Copies each field of the source bean one to one, and only unit changes type.
         * Integer.parseInt throws NumberFormatException when the source unit is null, empty or not
         * a whole number: "2" becomes 2, but "2.0" fails. The other values are stored as the
         * source getters return them, with no checks.
         */
        public DrugsBean(com.telvarix.doctor.data.DrugsBean bean) {
            // Parsed first, so a bad unit stops the copy before any other field is set.
            unit = Integer.parseInt(bean.getUnit());
            unitName = bean.getUnitName();
            calculate = bean.getCalculate();
            buyingPrice = bean.getBuyingPrice();
            supplyPrice = bean.getSupplyPrice();
            drugName = bean.getDrugName();
            drugNo = bean.getDrugNo();
            dosage = bean.getDosage();
            drugId = bean.getDrugId();
            terminalPrice = bean.getTerminalPrice();
            prescriptionId = bean.getPrescriptionId();
            prescriptionName = bean.getPrescriptionName();
            count = bean.getCount();
            handleId = bean.getHandleId();
        }

        public int getUnit() {
            return unit;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getCalculate() {
            return calculate;
        }

        public void setCalculate(String calculate) {
            this.calculate = calculate;
        }

        public double getBuyingPrice() {
            return buyingPrice;
        }

        public void setBuyingPrice(double buyingPrice) {
            this.buyingPrice = buyingPrice;
        }

        public double getSupplyPrice() {
            return supplyPrice;
        }

        public void setSupplyPrice(double supplyPrice) {
            this.supplyPrice = supplyPrice;
        }

        public String getDrugName() {
            return drugName;
        }

        public void setDrugName(String drugName) {
            this.drugName = drugName;
        }

        public String getDrugNo() {
            return drugNo;
        }

        public void setDrugNo(String drugNo) {
            this.drugNo = drugNo;
        }

        public double getDosage() {
            return dosage;
        }

        public void setDosage(double dosage) {
            this.dosage = dosage;
        }

        public String getDrugId() {
            return drugId;
        }

        public void setDrugId(String drugId) {
            this.drugId = drugId;
        }

        public double getTerminalPrice() {
            return terminalPrice;
        }

        public void setTerminalPrice(double terminalPrice) {
            this.terminalPrice = terminalPrice;
        }

        public String getPrescriptionId() {
            return prescriptionId;
        }

        public void setPrescriptionId(String prescriptionId) {
            this.prescriptionId = prescriptionId;
        }

        public String getPrescriptionName() {
            return prescriptionName;
        }

        public void setPrescriptionName(String prescriptionName) {
            this.prescriptionName = prescriptionName;
        }

        public double getCount() {
            return count;
        }

        public void setCount(double count) {
            this.count = count;
        }

        public String getHandleId() {
            return handleId;
        }

        public void setHandleId(String handleId) {
            this.handleId = handleId;
        }
    }
}
