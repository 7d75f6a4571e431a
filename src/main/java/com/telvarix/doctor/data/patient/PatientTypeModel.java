/*
 * Carries two parallel patient lists, allDoctorServeList and taiyakiDoctorServeList, each paired
 * with its own int count. The counts are stored separately from the lists and are never derived
 * from their sizes. Both lists stay null until set.
 */
package com.telvarix.doctor.data.patient;

import java.util.List;

public class PatientTypeModel {
    private List<SuffererListBean> allDoctorServeList;
    private List<SuffererListBean> taiyakiDoctorServeList;
    /**
     * Not recomputed from allDoctorServeList, so it can differ from that list's size.
     */
    private int allDoctorServeCount;
    private int taiyakiDoctorServeCount;

    public List<SuffererListBean> getAllDoctorServeList() {
        return allDoctorServeList;
    }

    public void setAllDoctorServeList(List<SuffererListBean> allDoctorServeList) {
        this.allDoctorServeList = allDoctorServeList;
    }

    public List<SuffererListBean> getTaiyakiDoctorServeList() {
        return taiyakiDoctorServeList;
    }

    public void setTaiyakiDoctorServeList(List<SuffererListBean> taiyakiDoctorServeList) {
        this.taiyakiDoctorServeList = taiyakiDoctorServeList;
    }

    public int getAllDoctorServeCount() {
        return allDoctorServeCount;
    }

    public void setAllDoctorServeCount(int allDoctorServeCount) {
        this.allDoctorServeCount = allDoctorServeCount;
    }

    public int getTaiyakiDoctorServeCount() {
        return taiyakiDoctorServeCount;
    }

    public void setTaiyakiDoctorServeCount(int taiyakiDoctorServeCount) {
        this.taiyakiDoctorServeCount = taiyakiDoctorServeCount;
    }
}
