/*
 * Holds one page of income as a list of entries, each with a pay type code, a fee type code, the
 * patient's name, a creation time and a fee. The codes are ints and the time is a long, so a
 * missing value reads as 0 rather than null. The fee stays a string.
 */
package com.telvarix.doctor.data.user;

import java.io.Serializable;
import java.util.List;

/**
 * A page of income entries (getIncomeDetailList).
 */
public class IncomeDetailListModel implements Serializable {
    private List<DateListBean> dateList;

    public List<DateListBean> getDateList() {
        return dateList;
    }

    public void setDateList(List<DateListBean> dateList) {
        this.dateList = dateList;
    }

    /**
     * payType 0 service fee, 1 consult (feeType 1) or visit fee; createDate in milliseconds.
     */
    public static class DateListBean implements Serializable {
        private int payType;
        private int feeType;
        private String suffererName;
        /**
         * Milliseconds, per the type comment, so it can go straight into new Date(createDate) or a
         * Calendar. Being a long, a missing value reads as 0, the epoch.
         */
        private long createDate;
        /**
         * A string, so the fee is shown as given; nothing here parses or rounds it.
         */
        private String defaultDrugFee;

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getFeeType() {
            return feeType;
        }

        public void setFeeType(int feeType) {
            this.feeType = feeType;
        }

        public String getSuffererName() {
            return suffererName;
        }

        public void setSuffererName(String suffererName) {
            this.suffererName = suffererName;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getDefaultDrugFee() {
            return defaultDrugFee;
        }

        public void setDefaultDrugFee(String defaultDrugFee) {
            this.defaultDrugFee = defaultDrugFee;
        }
    }
}
