/*
 * A serializable group for the advice screen: a title, the dictionary entries under it, a
 * selection flag and an optional nested list of further groups. Every field is a plain get/set
 * pair with no checks, so each list stays null until it is set.
 */
package com.telvarix.doctor.data;

import java.io.Serializable;
import java.util.List;

/**
 * One titled group of advice entries, built by the presenters from DoctorAdviceListBean.
 */
public class DoctorAdviceBean implements Serializable {
    private String title;
    private List<DoctorAdviceListBean.TakeMedicineTimeBean> childList;
    private boolean select;
    /**
     * Nested groups of the same type, so one group can hold sub-groups.
     */
    private List<DoctorAdviceBean> doctorAdviceBeans;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DoctorAdviceListBean.TakeMedicineTimeBean> getChildList() {
        return childList;
    }

    public void setChildList(List<DoctorAdviceListBean.TakeMedicineTimeBean> childList) {
        this.childList = childList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<DoctorAdviceBean> getDoctorAdviceBeans() {
        return doctorAdviceBeans;
    }

    public void setDoctorAdviceBeans(List<DoctorAdviceBean> doctorAdviceBeans) {
        this.doctorAdviceBeans = doctorAdviceBeans;
    }
}
