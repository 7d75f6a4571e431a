/*
 * Carries the result of a drug check: the drug list, a double total price, and a list of taboo
 * entries. Each taboo entry pairs a drugIds string with a reminder text and an int type. No
 * parsing or validation happens here, and every list stays null until set.
 */
package com.telvarix.doctor.data.patient;

import com.telvarix.doctor.data.DrugsBean;

import java.io.Serializable;
import java.util.List;

public class VerDrugsModel implements Serializable {
    private List<DrugsBean> drugList;

    public double getDrugPrice() {
        return drugPrice;
    }

    public void setDrugPrice(double drugPrice) {
        this.drugPrice = drugPrice;
    }

    /**
     * A double, so sums of prices can carry binary rounding error.
     */
    private double drugPrice;

    private List<DrugTabooTypeListBean> drugTabooTypeList;

    public List<DrugTabooTypeListBean> getDrugTabooTypeList() {
        return drugTabooTypeList;
    }

    public void setDrugTabooTypeList(List<DrugTabooTypeListBean> drugTabooTypeList) {
        this.drugTabooTypeList = drugTabooTypeList;
    }

    public List<DrugsBean> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<DrugsBean> drugList) {
        this.drugList = drugList;
    }

    /**
     * One taboo entry. It is Serializable like the outer class, so serializing the model does not
     * fail on its list elements.
     */
    public static class DrugTabooTypeListBean implements Serializable {

        /**
         * A single string. Any separator inside it is left for callers to split, since nothing
         * here parses it.
         */
        private String drugIds;
        private String reminder;
        private int type;

        public String getDrugIds() {
            return drugIds;
        }

        public void setDrugIds(String drugIds) {
            this.drugIds = drugIds;
        }

        public String getReminder() {
            return reminder;
        }

        public void setReminder(String reminder) {
            this.reminder = reminder;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
