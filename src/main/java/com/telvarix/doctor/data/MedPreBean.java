/*
 * A serializable prescription made of a name, its list of DrugsBean, an integer type and two
 * diagnosis strings. Every field is a plain get/set pair with no checks.
 */
package com.telvarix.doctor.data;

import java.io.Serializable;
import java.util.List;
import com.telvarix.doctor.data.DrugsBean;

/**
 * A library or smart-diagnosis prescription with its drugs. type 0 is herbal, 1 patent medicine;
 * dialectical/dialecticalChinese carry the diagnosis it was chosen for.
 */
public class MedPreBean implements Serializable {
    private String prescriptionName;
    /**
     * The drug list is returned as stored, so edits made through getDrugsList change this bean.
     */
    private List<DrugsBean> drugsList;
    /**
     * Only 0 and 1 are described, but nothing here rejects other values. An unset type reads as 0,
     * which means herbal.
     */
    private int type;
    private String dialectical;
    private String dialecticalChinese;

    public String getPrescriptionName() {
        return prescriptionName;
    }

    public void setPrescriptionName(String prescriptionName) {
        this.prescriptionName = prescriptionName;
    }

    public List<DrugsBean> getDrugsList() {
        return drugsList;
    }

    public void setDrugsList(List<DrugsBean> drugsList) {
        this.drugsList = drugsList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDialectical() {
        return dialectical;
    }

    public void setDialectical(String dialectical) {
        this.dialectical = dialectical;
    }

    public String getDialecticalChinese() {
        return dialecticalChinese;
    }

    public void setDialecticalChinese(String dialecticalChinese) {
        this.dialecticalChinese = dialecticalChinese;
    }
}
