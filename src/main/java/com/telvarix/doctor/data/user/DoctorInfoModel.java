/*
 * Plain mutable holder for a doctor's profile: nine string fields plus a list of expertise
 * entries, each read and written through a getter and setter pair with no checks or defaults.
 * Every reference field is null until its setter runs. The list getter hands back the stored list
 * itself, so a caller that adds to it changes this model. The nested bean holds one expertise
 * entry as an id, an integer level, a parent id and a name.
 */
package com.telvarix.doctor.data.user;

import java.util.List;

/**
 * <p>desc   : 医生信息话题
 */
public class DoctorInfoModel {

    private String remark;
    private String characteristicTherapy;
    /**
     * Kept alongside areasExpertiseList; no setter keeps the two in step, so a caller that changes
     * one must set the other on its own.
     */
    private String areasExpertise;
    /**
     * The head image field here is named headSculpture, while DoctorShareInfoModel calls it
     * headImageUrl, so copying between the two models needs each field mapped by hand.
     */
    private String headSculpture;
    private String doctorId;
    private String divisionName;
    private String titleName;
    private String practicePlace;
    private String doctorName;
    /**
     * Null until setAreasExpertiseList runs, so callers must check for null before looping over
     * it.
     */
    private List<AreasExpertiseListBean> areasExpertiseList;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCharacteristicTherapy() {
        return characteristicTherapy;
    }

    public void setCharacteristicTherapy(String characteristicTherapy) {
        this.characteristicTherapy = characteristicTherapy;
    }

    public String getAreasExpertise() {
        return areasExpertise;
    }

    public void setAreasExpertise(String areasExpertise) {
        this.areasExpertise = areasExpertise;
    }

    public String getHeadSculpture() {
        return headSculpture;
    }

    public void setHeadSculpture(String headSculpture) {
        this.headSculpture = headSculpture;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getPracticePlace() {
        return practicePlace;
    }

    public void setPracticePlace(String practicePlace) {
        this.practicePlace = practicePlace;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public List<AreasExpertiseListBean> getAreasExpertiseList() {
        return areasExpertiseList;
    }

    public void setAreasExpertiseList(List<AreasExpertiseListBean> areasExpertiseList) {
        this.areasExpertiseList = areasExpertiseList;
    }

    /**
     * Static nested class, so an entry can be built and filled without any enclosing
     * DoctorInfoModel.
     */
    public static class AreasExpertiseListBean {

        private String dictId;
        /**
         * Primitive int, so it reads 0 until set, unlike the string fields of this bean, which
         * read null.
         */
        private int dictLevel;
        private String dictParentId;
        private String dictName;

        public String getDictId() {
            return dictId;
        }

        public void setDictId(String dictId) {
            this.dictId = dictId;
        }

        public int getDictLevel() {
            return dictLevel;
        }

        public void setDictLevel(int dictLevel) {
            this.dictLevel = dictLevel;
        }

        public String getDictParentId() {
            return dictParentId;
        }

        public void setDictParentId(String dictParentId) {
            this.dictParentId = dictParentId;
        }

        public String getDictName() {
            return dictName;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }
    }
}
