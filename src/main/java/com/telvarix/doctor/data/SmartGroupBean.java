/*
 * Holds one symptom group with its id, name, a symptomMainsuitId and a list of symptom entries.
 * Each entry carries its own id, number, name, pinyin text and a selection flag. The classes only
 * store and return values. Ids and numbers are strings, so a number with a leading zero, like the
 * symptomNo values in the comment below, keeps that zero. Neither class is Serializable.
 */
package com.telvarix.doctor.data;

import java.util.List;

public class SmartGroupBean {

    /**
     * symptomGroupId : 12
     * symptomGroupName : 呼吸系统症状
     * symptomList : [{"symptomId":"57","symptomNo":"03136","symptomName":"咳嗽"},{"symptomId":"58","symptomNo":"01451","symptomName":"痰结"},{"symptomId":"59","symptomNo":"02081","symptomName":"咽痛"},{"symptomId":"60","symptomNo":"07047","symptomName":"咳喘"},{"symptomId":"61","symptomNo":"06064","symptomName":"胸塞"},{"symptomId":"62","symptomNo":"02061","symptomName":"咳痰黄榄"}]
     */

    private String symptomGroupId;
    private String symptomGroupName;

    public String getSymptomMainsuitId() {
        return symptomMainsuitId;
    }

    public void setSymptomMainsuitId(String symptomMainsuitId) {
        this.symptomMainsuitId = symptomMainsuitId;
    }

    /**
     * Set separately from the group id and name; nothing here links it to them.
     */
    private String symptomMainsuitId;

    public String getSymptomGroupId() {
        return symptomGroupId;
    }

    public void setSymptomGroupId(String symptomGroupId) {
        this.symptomGroupId = symptomGroupId;
    }

    public String getSymptomGroupName() {
        return symptomGroupName;
    }

    public void setSymptomGroupName(String symptomGroupName) {
        this.symptomGroupName = symptomGroupName;
    }

    /**
     * symptomId : 57
     * symptomNo : 03136
     * symptomName : 咳嗽
     */

    private List<SymptomListBean> symptomList;

    /**
     * Returns the stored list reference, which is null until setSymptomList runs. Changes made to
     * the returned list change this group.
     */
    public List<SymptomListBean> getSymptomList() {
        return symptomList;
    }

    public void setSymptomList(List<SymptomListBean> symptomList) {
        this.symptomList = symptomList;
    }

    /**
     * A symptom entry. Its isSelect flag starts false and is changed only by setSelect, and
     * selecting an entry does not update any group-level state.
     */
    public static class SymptomListBean {
        private String symptomId;
        private String symptomNo;
        private String symptomName;
        /**
         * Pinyin text is stored as given. No conversion from the name happens here.
         */
        private String symptomPinyin;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        private boolean isSelect;

        public String getSymptomPinyin() {
            return symptomPinyin;
        }

        public void setSymptomPinyin(String symptomPinyin) {
            this.symptomPinyin = symptomPinyin;
        }

        public String getSymptomName() {
            return symptomName;
        }

        public void setSymptomName(String symptomName) {
            this.symptomName = symptomName;
        }

        public String getSymptomId() {
            return symptomId;
        }

        public void setSymptomId(String symptomId) {
            this.symptomId = symptomId;
        }

        public String getSymptomNo() {
            return symptomNo;
        }

        public void setSymptomNo(String symptomNo) {
            this.symptomNo = symptomNo;
        }

    }
}
