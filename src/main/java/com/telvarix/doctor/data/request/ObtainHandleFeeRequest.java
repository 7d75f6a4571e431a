/*
 * Holds the input for a handling-fee query: the drugs, the handle id, the pharmacy id, a count and
 * three day-related figures. The code does not derive any field from another, so the caller must
 * fill each one. Numbers start at zero and the other fields start at null. The drug list is stored
 * by reference.
 */
package com.telvarix.doctor.data.request;

import com.telvarix.doctor.data.DrugsBean;

import java.util.List;

public class ObtainHandleFeeRequest {
    private List<DrugsBean> drugList;
    private String handleId;//必须 方子的id
    private String tisanesCenterId;//必须  线下药店
    /**
     * Starts at 0 when unset, so it must be set explicitly to follow the note beside it.
     */
    private int count;//必须 默认写1

    /**
     * The three day figures are doubles that default to 0.0, and no value is checked.
     */
    private double dayNumberCount;
    private double days;
    private double dayNumberTimes;

    public double getDays() {
        return days;
    }

    public void setDays(double days) {
        this.days = days;
    }

    public double getDayNumberCount() {
        return dayNumberCount;
    }

    public void setDayNumberCount(double dayNumberCount) {
        this.dayNumberCount = dayNumberCount;
    }

    public String getTisanesCenterId() {
        return tisanesCenterId;
    }

    public void setTisanesCenterId(String tisanesCenterId) {
        this.tisanesCenterId = tisanesCenterId;
    }

    public String getHandleId() {
        return handleId;
    }

    public void setHandleId(String handleId) {
        this.handleId = handleId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getDayNumberTimes() {
        return dayNumberTimes;
    }

    public void setDayNumberTimes(double dayNumberTimes) {
        this.dayNumberTimes = dayNumberTimes;
    }

    public List<DrugsBean> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<DrugsBean> drugList) {
        this.drugList = drugList;
    }

}
