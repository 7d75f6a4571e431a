/*
 * Carries one drug for a check request: its id, name, numeric dosage, tisanes-centre id and a
 * handle type. All values are stored as given without validation.
 */
package com.telvarix.doctor.data.request;

public class DrugsBeanVerRequest {
    private String handleType;
    private String drugId;
    private String drugName;
    private double dosage;
    private String tisanesCenterId;

    public String getHandleType() {
        return handleType;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    /**
     * The arguments run drugId, dosage, tisanesCenterId, drugName, which is not the field order.
     * handleType is left null until setHandleType is called.
     */
    public DrugsBeanVerRequest(String drugId, double dosage,String tisanesCenterId,String drugName) {
        this.drugId = drugId;
        this.dosage = dosage;
        this.drugName = drugName;
        this.tisanesCenterId = tisanesCenterId;
    }

    public String getDrugId() {
        return drugId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public double getDosage() {
        return dosage;
    }

    public void setDosage(double dosage) {
        this.dosage = dosage;
    }

    public String getTisanesCenterId() {
        return tisanesCenterId;
    }

    public void setTisanesCenterId(String tisanesCenterId) {
        this.tisanesCenterId = tisanesCenterId;
    }
}
