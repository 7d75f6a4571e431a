package com.telvarix.doctor.data;

import java.util.List;

/**
 * Drugs of one prescription, in the field layout shown in the sample below.
 */
public class PrescriptionDrugModel {

    /**
     * drugList : [{"costType":"0","drugApplication":"l","drugDesc":"l","drugImg":"","drugMakeVendor":"l","drugMoq":"l","drugName":"l","drugNumber":"l","drugSpec":"l","drugUnit":"l","drugUsage":"l","price":"5.25","totalCount":"1","way":"口服"}]
     * prescriptionType : 3
     */

    private String prescriptionType;

    /**
     * The type code is text ("3" in the sample), so compare it with equals rather than as a
     * number.
     */
    public String getPrescriptionType() {
        return prescriptionType;
    }

    public void setPrescriptionType(String prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    /**
     * costType : 0
     * drugApplication : l
     * drugDesc : l
     * drugImg :
     * drugMakeVendor : l
     * drugMoq : l
     * drugName : l
     * drugNumber : l
     * drugSpec : l
     * drugUnit : l
     * drugUsage : l
     * price : 5.25
     * totalCount : 1
     * way : 口服
     */

    private List<DrugsBean> drugList;

    /**
     * Each drug's price is text ("5.25" in the sample), so totals need parsing. Null until set.
     */
    public List<DrugsBean> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<DrugsBean> drugList) {
        this.drugList = drugList;
    }


}
