/*
 * Holds one herb line: an id, a name, a dosage and a unit, all as strings that are set and read
 * only through the accessors, with no checks or conversions.
 */
package com.telvarix.doctor.data.httpdata.diagnosecase.order;

/**
 * One herb line of a drug manifest (DrugManifest.drugListInfo).
 */
public class DrugFormulaItem {
    /**
     * All four fields start null and stay null until their setters run, because nothing here fills
     * in defaults.
     */
    private String drugId;
    private String drugName;
    private String dosage;
    private String unitName;

    public String getDrugId() {
        return drugId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
