/*
 * Carries a prescription's chosen decoction entry, the list of entries it was picked from, its
 * drugs and its usage text, and derives a shortfall message from them. isError and getError both
 * walk clinicTisanesListBeanList to find the entry whose handle id and center id match the chosen
 * clinicTisanesListBean, then report that entry's disabled drugs. Neither method reads the stored
 * isError or error fields for its answer. Whenever a chosen entry is set, the list must also be
 * set before these checks run.
 */
package com.telvarix.doctor.data;

import java.io.Serializable;
import java.util.List;

/**
 * Description :用于处方签名的传值，处方对象与data包里面的Prescription不同
 */
public class PrescriptionModel implements Serializable {
    private String id;
    /**
     * The chosen entry. When it is null, isError returns false and getError returns an empty
     * string, and neither touches the list.
     */
    private ClinicTisanesListBean.TisanesListBean clinicTisanesListBean;
    private List<ClinicTisanesListBean> clinicTisanesListBeanList;//每次取出来的中医馆之前对比是否为当前选中的中医馆
    private List<DrugsBean> drugsBeans;
    private int type;

    /**
     * Usage type defaults to the literal shown, and the pair and time fields default to empty
     * strings. A fresh model therefore yields text rather than null from these getters until a
     * setter passes null.
     */
    private String useType = "内服";
    private String totalPair = "";

    private String dayForPair = "";
    private String timeForPair = "";
    private String useTime = "";
    private String useWay = "";
    private String error;
    private boolean isError = false;

    /**
     * Scans the outer entries whose handle id equals the chosen entry's handle id, then their
     * nested entries for a matching center id; the first center match decides the result. If that
     * entry has disabled drugs, the method builds the message, stores it in error and returns
     * true. If its disabled list is null or empty, it returns false. With no match anywhere it
     * also returns false.
     */
    public boolean isError() {
        if (clinicTisanesListBean != null) {
            for (ClinicTisanesListBean clinicTisanesListBean1 : clinicTisanesListBeanList) {
                if (clinicTisanesListBean1.getHandleId().equals(clinicTisanesListBean.getHandleId())) {
                    for (ClinicTisanesListBean.TisanesListBean tisanesListBean : clinicTisanesListBean1.getTisanesList()) {
                        if (tisanesListBean.getTisanesCenterId().equals(clinicTisanesListBean.getTisanesCenterId())) {
                            if (tisanesListBean.getDisabledDrugList() != null && tisanesListBean.getDisabledDrugList().size() != 0) {
                                // Example: disabled drugs named A and B append "A," and "B," after
                                // the prefix. The comma after B is then removed and the suffix
                                // added, giving the prefix, "A,B", then the suffix.
                                StringBuffer stringBuffer = new StringBuffer("您添加的药品");
                                for (ClinicTisanesListBean.TisanesListBean.DisabledDrugListBean disabledDrugListBean : tisanesListBean.getDisabledDrugList()) {
                                    stringBuffer.append(disabledDrugListBean.getDrugName() + ",");
                                }
                                // The disabled list is non-empty here, so at least one comma was
                                // appended, and this removes only the one after the last name.
                                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                                error = stringBuffer.append("等煎药中心计量不足").toString();
                                return true;
                            } else {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public List<ClinicTisanesListBean> getClinicTisanesListBeanList() {
        return clinicTisanesListBeanList;
    }

    public void setClinicTisanesListBeanList(List<ClinicTisanesListBean> clinicTisanesListBeanList) {
        this.clinicTisanesListBeanList = clinicTisanesListBeanList;
    }

    public ClinicTisanesListBean.TisanesListBean getClinicTisanesListBean() {
        return clinicTisanesListBean;
    }

    public void setClinicTisanesListBean(ClinicTisanesListBean.TisanesListBean clinicTisanesListBean) {
        this.clinicTisanesListBean = clinicTisanesListBean;
    }

    public List<DrugsBean> getDrugsBeans() {
        return drugsBeans;
    }

    public void setDrugsBeans(List<DrugsBean> drugsBeans) {
        this.drugsBeans = drugsBeans;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getTotalPair() {
        return totalPair;
    }

    public void setTotalPair(String totalPair) {
        this.totalPair = totalPair;
    }

    public String getDayForPair() {
        return dayForPair;
    }

    public void setDayForPair(String dayForPair) {
        this.dayForPair = dayForPair;
    }

    public String getTimeForPair() {
        return timeForPair;
    }

    public void setTimeForPair(String timeForPair) {
        this.timeForPair = timeForPair;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getUseWay() {
        return useWay;
    }

    public void setUseWay(String useWay) {
        this.useWay = useWay;
    }

    /**
     * Builds the same message as isError from the current lists on each call. It returns an empty
     * string where isError would return false, and it leaves the error field unchanged.
     */
    public String getError() {
        if (clinicTisanesListBean != null) {
            for (ClinicTisanesListBean clinicTisanesListBean1 : clinicTisanesListBeanList) {
                if (clinicTisanesListBean1.getHandleId().equals(clinicTisanesListBean.getHandleId())) {
                    for (ClinicTisanesListBean.TisanesListBean tisanesListBean : clinicTisanesListBean1.getTisanesList()) {

                        if (tisanesListBean.getTisanesCenterId().equals(clinicTisanesListBean.getTisanesCenterId())) {

                            if (tisanesListBean.getDisabledDrugList() != null && tisanesListBean.getDisabledDrugList().size() != 0) {
                                StringBuffer stringBuffer = new StringBuffer("您添加的药品");
                                for (ClinicTisanesListBean.TisanesListBean.DisabledDrugListBean disabledDrugListBean : tisanesListBean.getDisabledDrugList()) {
                                    stringBuffer.append(disabledDrugListBean.getDrugName() + ",");
                                }
                                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                                return stringBuffer.append("等煎药中心计量不足").toString();
                            } else {
                                return "";
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
