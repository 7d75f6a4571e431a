/*
 * Holds a delivery-tracking answer as a success flag plus a list of tracking entries, each entry a
 * remark with a time string. The outer type and its nested entry type are both Serializable, so
 * the whole tree can be passed on as one object.
 */
package com.telvarix.doctor.data.medical;

import java.io.Serializable;
import java.util.List;

/**
 * Delivery tracking, parsed by Gson from the prescription's logisticsInfo.
 */
public class LogisticsBean implements Serializable {
    /**
     * Because this is a primitive boolean, an answer that leaves the key out reads as false.
     */
    private boolean success;
    private List<ResultBean> result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {
        private String remark;
        /**
         * The underscore is kept because Gson matches by field name, so the key must be spelled
         * the same way.
         */
        private String accept_totaltime;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAccept_totaltime() {
            return accept_totaltime;
        }

        public void setAccept_totaltime(String accept_totaltime) {
            this.accept_totaltime = accept_totaltime;
        }
    }
}
