/*
 * Holds a prescription template made of an id, a name, therapy and directions text and a list of
 * drugs, and builds a one-line summary of those drugs for display. getDrugsDetail is the only
 * method with logic, and it reads drugList, so the list has to be set before it is called.
 */
package com.telvarix.doctor.data.medical;

import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.util.NumUtils;

import java.io.Serializable;
import java.util.List;

public class ClassPrescriptionBean implements Serializable {

    private String therapy;
    private String directions;
    private String prescriptionId;
    private String prescriptionName;
    private List<DrugsBean> drugList;

    public String getTherapy() {
        return therapy;
    }

    public void setTherapy(String therapy) {
        this.therapy = therapy;
    }

    public String getDirections() {
        return directions;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public String getPrescriptionName() {
        return prescriptionName;
    }

    public void setPrescriptionName(String prescriptionName) {
        this.prescriptionName = prescriptionName;
    }

    public List<DrugsBean> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<DrugsBean> drugList) {
        this.drugList = drugList;
    }

    /**
     * Builds each entry from the drug name, its dosage passed through NumUtils.replace, and the
     * unit name, with a full-width comma after each one. For example, two drugs give "name1
     * dosage1 unit1，name2 dosage2 unit2" once the last comma is removed.
     */
    public String getDrugsDetail() {
        // An empty list returns a fixed placeholder message instead of an empty string.
        if (drugList.size() == 0){
            return "暂未添加药材";
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < drugList.size(); i++) {
            DrugsBean bean = drugList.get(i);
            buffer.append(bean.getDrugName() + NumUtils.replace(bean.getDosage()) + bean.getUnitName() + "，");
        }
        // Drops the comma after the last drug. The list is non-empty at this point, so at least
        // one comma was appended.
        buffer.deleteCharAt(buffer.length() - 1);
        return String.valueOf(buffer);
    }

}
