/*
 * Carries the result of placing an order: order and booking ids, fee amounts as strings, a pay
 * URL, a clinic name, patient details reused from RegisterationRequest.SuffererVOBean, a batch
 * number and a diagnose record id. Every member is a plain getter or setter with no computation.
 * totalFee is therefore whatever value was set and is not summed from the other fees.
 */
package com.telvarix.doctor.data;

import com.telvarix.doctor.data.request.RegisterationRequest;

import java.io.Serializable;

/**
 * Because the class is Serializable, an instance can be written out only if the SuffererVOBean
 * value is also serializable or is null; every other field is a string.
 */
public class OrderResultBean implements Serializable{

    /**
     * Every fee field, from handlerFee to carriageFee, is a string, so callers must parse it
     * before doing arithmetic.
     */
    private String handlerFee;
    private String drugTotalFee;
    private String bookingFormId;
    private String payURL;
    private String totalFee;
    private String consultationFee;
    private String carriageFee;
    private String orderId;
    private String ratio;

    private String clinicName;
    /**
     * Typed as the nested class of RegisterationRequest, so the patient object from a registration
     * request can be stored here without conversion.
     */
    private RegisterationRequest.SuffererVOBean suffererVOBean;
    /**
     * batchNu and devUrl are stored as given, and no method here reads them.
     */
    private String batchNu;
    private String devUrl;
    private String diagnoseRecordId;


    public String getDiagnoseRecordId() {
        return diagnoseRecordId;
    }

    public void setDiagnoseRecordId(String diagnoseRecordId) {
        this.diagnoseRecordId = diagnoseRecordId;
    }


    public String getDevUrl() {
        return devUrl;
    }

    public void setDevUrl(String devUrl) {
        this.devUrl = devUrl;
    }

    public String getBatchNu() {
        return batchNu;
    }

    public void setBatchNu(String batchNu) {
        this.batchNu = batchNu;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getClinicName() {
        return clinicName;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public RegisterationRequest.SuffererVOBean getSuffererVOBean() {
        return suffererVOBean;
    }

    public void setSuffererVOBean(RegisterationRequest.SuffererVOBean suffererVOBean) {
        this.suffererVOBean = suffererVOBean;
    }

    public String getBookingFormId() {
        return bookingFormId;
    }

    public void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
    }

    public String getHandlerFee() {
        return handlerFee;
    }

    public void setHandlerFee(String handlerFee) {
        this.handlerFee = handlerFee;
    }

    public String getDrugTotalFee() {
        return drugTotalFee;
    }

    public void setDrugTotalFee(String drugTotalFee) {
        this.drugTotalFee = drugTotalFee;
    }

    public String getPayURL() {
        return payURL;
    }

    public void setPayURL(String payURL) {
        this.payURL = payURL;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getConsultationFee() {
        return consultationFee;
    }

    public void setConsultationFee(String consultationFee) {
        this.consultationFee = consultationFee;
    }

    public String getCarriageFee() {
        return carriageFee;
    }

    public void setCarriageFee(String carriageFee) {
        this.carriageFee = carriageFee;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
