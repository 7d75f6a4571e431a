package com.telvarix.doctor.data;

import java.io.Serializable;

/**
 * Processing fee answer (getHandleFee); result false means the prescription cannot be handled
 * this way and msg says why.
 */
public class ObtainHandleFeeModel implements Serializable {
    private boolean result;
    private String msg;
    private double handleFee;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public double getHandleFee() {
        return handleFee;
    }

    public void setHandleFee(double handleFee) {
        this.handleFee = handleFee;
    }
}
