/*
 * Holds a doctor's saved clinic prescription with its drug list, directions, therapy, remark and
 * type. getDrugsDetail builds a short text summary of the drugs. prescriptionType decides the
 * wording: type 1 writes each item as name, dosage and unit, followed by an herb-count tail. Any
 * other type writes name, x and dosage, followed by a drug-count tail.
 */
package com.telvarix.doctor.data;

import com.telvarix.doctor.util.NumUtils;

import java.io.Serializable;
import java.util.List;

public class CommonlyUsedBean implements Serializable {
    private String clinicPrescriptionId;
    private String clinicPrescriptionNo;
    private String clinicPrescriptionName;
    private String doctorId;

    private int  status;
    private List<DrugsBean> drugList;

    private String directions;
    private String therapy;
    private int customSolutions;
    private int prescriptionType;        //           处方类型 1中药/2西药/3中成药

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDirections() {
        return directions;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public String getTherapy() {
        return therapy;
    }

    public void setTherapy(String therapy) {
        this.therapy = therapy;
    }

    public int getCustomSolutions() {
        return customSolutions;
    }

    public void setCustomSolutions(int customSolutions) {
        this.customSolutions = customSolutions;
    }

    public int getPrescriptionType() {
        return prescriptionType;
    }

    /**
     * Accepts any int, but only 1 changes the format of getDrugsDetail, so 2, 3 or an unset 0 all
     * take the non-herb branch.
     */
    public void setPrescriptionType(int prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    // Summary of at most the first three drugs, followed by the total count
    public String getDrugsDetail(){
        // An empty list returns a fixed placeholder text at once. This also keeps deleteCharAt
        // below from running on an empty buffer.
        if (drugList.size()==0){
            return "暂未添加药材";
        }
        StringBuffer sb=new StringBuffer();
        // The bound caps the loop at three items: a list of five drugs appends items 0 to 2, while
        // the tail still reports all five.
        for (int i=0;i<(drugList.size()>3?3:drugList.size());i++){
            DrugsBean items = drugList.get(i);
            if (getPrescriptionType()!=1){
                // Every item ends with a full-width comma, so after the loop the buffer always
                // ends with one.
                sb.append(items.getDrugName()+"x"+ NumUtils.replace(items.getDosage())+"，");
            }else {
                sb.append(items.getDrugName()+NumUtils.replace(items.getDosage())+items.getUnitName()+"，");
            }

        }
        // Drops the trailing comma left by the last item; for items X, Y and Z the text X，Y，Z，
        // becomes X，Y，Z before the tail is added.
        sb.deleteCharAt(sb.length() - 1);
        if (getPrescriptionType()!=1){
            // The count comes from the full list size, not from the up to three items shown.
            sb.append("等"+drugList.size()+"种药品");
        }else {
            sb.append("等"+drugList.size()+"味药材");
        }

        return String.valueOf(sb);
    }
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getClinicPrescriptionNo() {
        return clinicPrescriptionNo;
    }

    public void setClinicPrescriptionNo(String clinicPrescriptionNo) {
        this.clinicPrescriptionNo = clinicPrescriptionNo;
    }

    public String getClinicPrescriptionName() {
        return clinicPrescriptionName;
    }

    public void setClinicPrescriptionName(String clinicPrescriptionName) {
        this.clinicPrescriptionName = clinicPrescriptionName;
    }

    public String getClinicPrescriptionId() {
        return clinicPrescriptionId;
    }

    public void setClinicPrescriptionId(String clinicPrescriptionId) {
        this.clinicPrescriptionId = clinicPrescriptionId;
    }

    public List<DrugsBean> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<DrugsBean> drugList) {
        this.drugList = drugList;
    }


}
