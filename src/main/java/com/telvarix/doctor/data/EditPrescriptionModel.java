/*
 * Groups a list of prescription models with four fee amounts, dialectical text, a patient string,
 * an origin type code, a registration request and a visibility flag. It is Serializable, so when
 * it is written out, non-null PrescriptionModel elements and the RegisterationRequest must also be
 * serializable, or a NotSerializableException is thrown. Fees are stored as given: totalFee is not
 * computed from the other three. Apart from isVisible, which starts true, every field starts at
 * its Java default.
 */
package com.telvarix.doctor.data;

import com.telvarix.doctor.data.request.RegisterationRequest;

import java.io.Serializable;
import java.util.List;

public class EditPrescriptionModel implements Serializable {
    /**
     * Holds the caller's list by reference and is null until set.
     */
    private List<PrescriptionModel> prescriptionModels;
    private double cureFee;
    private double serverFee;
    private double drugsFee;
    /**
     * Independent of the other fees: with cure 10, server 5 and drugs 30, totalFee stays 0 until
     * setTotalFee is called.
     */
    private double totalFee;
    private String dialectical;
    private String patient;
    /**
     * Plain int with default 0; this class attaches no meaning to its values.
     */
    private int fromType;
    private RegisterationRequest registerationRequest;
    /**
     * Starts true, so a new model counts as visible until setVisible(false) is called.
     */
    private boolean isVisible = true;

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public RegisterationRequest getRegisterationRequest() {
        return registerationRequest;
    }

    public void setRegisterationRequest(RegisterationRequest registerationRequest) {
        this.registerationRequest = registerationRequest;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }


    public String getPatient() {
        return patient;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public String getDialectical() {
        return dialectical;
    }

    public void setDialectical(String dialectical) {
        this.dialectical = dialectical;
    }

    public List<PrescriptionModel> getPrescriptionModels() {
        return prescriptionModels;
    }

    public void setPrescriptionModels(List<PrescriptionModel> prescriptionModels) {
        this.prescriptionModels = prescriptionModels;
    }

    public double getCureFee() {
        return cureFee;
    }

    public void setCureFee(double cureFee) {
        this.cureFee = cureFee;
    }

    public double getServerFee() {
        return serverFee;
    }

    public void setServerFee(double serverFee) {
        this.serverFee = serverFee;
    }

    public double getDrugsFee() {
        return drugsFee;
    }

    public void setDrugsFee(double drugsFee) {
        this.drugsFee = drugsFee;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }


}
