/*
 * Holds four dictionary lists, each a list of TakeMedicineTimeBean with a display name, a code
 * value and a selection flag. The getters return the stored lists themselves, so changing an
 * entry's select flag changes this bean's data. A list that is never set stays null.
 */
package com.telvarix.doctor.data;

import java.io.Serializable;
import java.util.List;

/**
 * Doctor's advice dictionaries (getDoctorAdvice): taboos, when to take, how to take, and the
 * units of patent medicines. All four lists share one item type.
 */
public class DoctorAdviceListBean implements Serializable {
    /**
     * Each list may hold any number of entries, and selection is tracked per entry rather than per
     * list.
     */
    private List<TakeMedicineTimeBean> tabooItems;
    private List<TakeMedicineTimeBean> takeMedicineTime;
    private List<TakeMedicineTimeBean> takeMedicineDemand;
    private List<TakeMedicineTimeBean> useMedicinalCompany;

    public List<TakeMedicineTimeBean> getTabooItems() {
        return tabooItems;
    }

    public void setTabooItems(List<TakeMedicineTimeBean> tabooItems) {
        this.tabooItems = tabooItems;
    }

    public List<TakeMedicineTimeBean> getTakeMedicineTime() {
        return takeMedicineTime;
    }

    public void setTakeMedicineTime(List<TakeMedicineTimeBean> takeMedicineTime) {
        this.takeMedicineTime = takeMedicineTime;
    }

    public List<TakeMedicineTimeBean> getTakeMedicineDemand() {
        return takeMedicineDemand;
    }

    public void setTakeMedicineDemand(List<TakeMedicineTimeBean> takeMedicineDemand) {
        this.takeMedicineDemand = takeMedicineDemand;
    }

    public List<TakeMedicineTimeBean> getUseMedicinalCompany() {
        return useMedicinalCompany;
    }

    public void setUseMedicinalCompany(List<TakeMedicineTimeBean> useMedicinalCompany) {
        this.useMedicinalCompany = useMedicinalCompany;
    }

    /**
     * One dictionary entry; select is local UI state (chosen or not).
     */
    public static class TakeMedicineTimeBean implements Serializable {
        /**
         * baseName and baseCodeValue are stored as given, with no check that either is non-empty.
         */
        private String baseName;
        private String baseCodeValue;
        /**
         * select is a primitive boolean, so every new entry starts unselected.
         */
        private boolean select;

        public String getBaseName() {
            return baseName;
        }

        public void setBaseName(String baseName) {
            this.baseName = baseName;
        }

        public String getBaseCodeValue() {
            return baseCodeValue;
        }

        public void setBaseCodeValue(String baseCodeValue) {
            this.baseCodeValue = baseCodeValue;
        }

        /**
         * Returns the value last passed to setSelect, or false if it was never set.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
