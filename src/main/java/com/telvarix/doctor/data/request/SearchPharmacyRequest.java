/*
 * Builds the pharmacy search request: patient archive id, doctor id, a type flag, the decoction id
 * and a list of drug entries. A drug entry is made either with the no-argument constructor and
 * setters, or with the converting constructor. The converting constructor copies four values from
 * a shared drug bean and turns the dosage into text. Lists are stored by reference and may be
 * null.
 */
package com.telvarix.doctor.data.request;

import com.telvarix.doctor.data.DrugsBean;

import java.io.Serializable;
import java.util.List;

public class SearchPharmacyRequest implements Serializable {

    /**
     * suffererArchivesId : 患者档案ID
     * doctorId : 开方人id
     * type : 1 首页过来
     * tisanesCenterId : 煎法煎次方
     * drugList : [{"buyingPrice":"进价","unitName":"单位名称","drugId":"药ID","drugName":"药名","dosage":1,"tisanesCenterId":"煎法煎次方","share":"百分比"}]
     */

    private String suffererArchivesId;
    private String doctorId;
    /**
     * An int, so it is 0 unless set; the field notes list only the value 1.
     */
    private int type;
    private String tisanesCenterId;
    private List<DrugListBean> drugList;

    public String getSuffererArchivesId() {
        return suffererArchivesId;
    }

    public void setSuffererArchivesId(String suffererArchivesId) {
        this.suffererArchivesId = suffererArchivesId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTisanesCenterId() {
        return tisanesCenterId;
    }

    public void setTisanesCenterId(String tisanesCenterId) {
        this.tisanesCenterId = tisanesCenterId;
    }

    public List<DrugListBean> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<DrugListBean> drugList) {
        this.drugList = drugList;
    }

    public static class DrugListBean implements Serializable {
        /**
         * buyingPrice : 进价
         * unitName : 单位名称
         * drugId : 药ID
         * drugName : 药名
         * dosage : 1
         * tisanesCenterId : 煎法煎次方
         * share : 百分比
         */

        private String buyingPrice;
        private String unitName;
        private String drugId;
        private String drugName;
        private String dosage;
        private String tisanesCenterId;
        /**
         * An Integer rather than an int, so it stays null when unset, and the converting
         * constructor never fills it.
         */
        private Integer share;

        public Integer getShare() {
            return share;
        }

        public void setShare(Integer share) {
            this.share = share;
        }

        public String getBuyingPrice() {
            return buyingPrice;
        }

        public void setBuyingPrice(String buyingPrice) {
            this.buyingPrice = buyingPrice;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * Copies only drugId, dosage, drugName and the source's clinic id, which is stored as
         * tisanesCenterId. buyingPrice, unitName and share stay null. Dosage goes through
         * String.valueOf: if getDosage returns a double, 1.5 becomes "1.5" and 2 becomes "2.0".
         */
        public DrugListBean(DrugsBean bean){
            drugId = bean.getDrugId();
            dosage = String.valueOf(bean.getDosage());
            drugName = bean.getDrugName();
            tisanesCenterId = bean.getClinicId();
        }

        /**
         * Leaves every field null, for entries that are filled through setters.
         */
        public DrugListBean() {
        }

        public String getDrugId() {
            return drugId;
        }

        public void setDrugId(String drugId) {
            this.drugId = drugId;
        }

        public String getDrugName() {
            return drugName;
        }

        public void setDrugName(String drugName) {
            this.drugName = drugName;
        }

        public String getTisanesCenterId() {
            return tisanesCenterId;
        }

        public void setTisanesCenterId(String tisanesCenterId) {
            this.tisanesCenterId = tisanesCenterId;
        }

        public String getDosage() {
            return dosage;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }
    }
}
