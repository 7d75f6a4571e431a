/*
 * Holds one selectable list entry that pairs a symptom id and display name with the id of the
 * symptom system it falls under, plus a selection flag. Every member is a plain field with a
 * getter and setter.
 */
package com.telvarix.doctor.data;

public class MainsuitListBean {

    /**
     * Defaults to false and changes only through setSelect.
     */
    private boolean isSelect;
    private String symptomMainsuitId;
    private String symptomMainsuitName;
    private String symptomSystemId;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getSymptomMainsuitId() {
        return symptomMainsuitId;
    }

    public void setSymptomMainsuitId(String symptomMainsuitId) {
        this.symptomMainsuitId = symptomMainsuitId;
    }

    public String getSymptomMainsuitName() {
        return symptomMainsuitName;
    }

    public void setSymptomMainsuitName(String symptomMainsuitName) {
        this.symptomMainsuitName = symptomMainsuitName;
    }

    public String getSymptomSystemId() {
        return symptomSystemId;
    }

    public void setSymptomSystemId(String symptomSystemId) {
        this.symptomSystemId = symptomSystemId;
    }
}
