/*
 * Holds a patient list together with int counters for paying, arranging and visiting, using plain
 * getters and setters with no logic. The counters are stored as given and are not derived from
 * suffererList, so they can differ from its size.
 */
package com.telvarix.doctor.data.patient;

import java.util.List;

public class ConsultingListModel {

    private int suffererCount;
    private int toPay;
    private int toArrange;
    /**
     * Returns and stores the same list reference; callers share it.
     */
    private List<SuffererListBean> suffererList;
    private  int    toVisit;

    public  int getToVisit() {
        return toVisit;
    }

    public  void setToVisit(int toVisit) {
        this.toVisit = toVisit;
    }

    public int getSuffererCount() {
        return suffererCount;
    }

    public void setSuffererCount(int suffererCount) {
        this.suffererCount = suffererCount;
    }

    public int getToPay() {
        return toPay;
    }

    public void setToPay(int toPay) {
        this.toPay = toPay;
    }

    public int getToArrange() {
        return toArrange;
    }

    public void setToArrange(int toArrange) {
        this.toArrange = toArrange;
    }

    public List<SuffererListBean> getSuffererList() {
        return suffererList;
    }

    public void setSuffererList(List<SuffererListBean> suffererList) {
        this.suffererList = suffererList;
    }

}
