/*
 * Holds a patient list page as two counters plus a list of SuffererListBean entries. Nothing ties
 * the counters to the list size, so each keeps whatever value it was given.
 */
package com.telvarix.doctor.data.patient;

import java.util.List;

public class PatientListModel {
    private int addSuffererCount;

    public int getAddSuffererCount() {
        return addSuffererCount;
    }

    public void setAddSuffererCount(int addSuffererCount) {
        this.addSuffererCount = addSuffererCount;
    }

    private int suffererCount;
    /**
     * Null until set, not an empty list, so callers must check for null before iterating.
     */
    private List<SuffererListBean> suffererList;

    public int getSuffererCount() {
        return suffererCount;
    }

    public void setSuffererCount(int suffererCount) {
        this.suffererCount = suffererCount;
    }

    public List<SuffererListBean> getSuffererList() {
        return suffererList;
    }

    public void setSuffererList(List<SuffererListBean> suffererList) {
        this.suffererList = suffererList;
    }
}
