/*
 * A serializable withdrawal record with plain accessors: creation date, amount, status and mode
 * texts, and a status code. The date and the amount are strings, so any arithmetic or date
 * handling must parse them first.
 */
package com.telvarix.doctor.data;

import java.io.Serializable;

/**
 * One withdrawal record. status "3" means paid out.
 */
public class ReflectRecordModel implements Serializable {
    private String createDate;
    private String paymentAmount;
    private String statusText;
    private String modeText;
    /**
     * status is a string code, kept apart from the display text in statusText.
     */
    private String status;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getModeText() {
        return modeText;
    }

    public void setModeText(String modeText) {
        this.modeText = modeText;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
