package com.telvarix.doctor.data.httpdata.diagnosecase;

/**
 * One herb of a case's prescription (DetailsDiagnoseCase.drugList).
 */
public class Prescript {
    private String drugName;
    private String dosage;
    private String unitName;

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

    /**
     * The herb as one prescription item, e.g. "黄芪10g，"; missing parts are left out.
     */
    public String describe() {
        return (drugName == null ? "" : drugName) + (dosage == null ? "" : dosage)
                + (unitName == null ? "" : unitName) + "，";
    }
}
