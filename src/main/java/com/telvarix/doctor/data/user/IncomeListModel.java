/*
 * Holds one row of the income detail list: order status, order time and four income amounts. All
 * of them are kept as strings and exposed through plain getters and setters with no parsing.
 */
package com.telvarix.doctor.data.user;

/**
 * <p>desc   : 我的收入--收入明细 实体类
 */
public class IncomeListModel {

    /**
     * Free text; this class enforces no set of allowed status values.
     */
    private String orderStatus;// 订单状态
    private String time;// 订单时间
    /**
     * Amounts are text, so any sum needs parsing first, and nothing here checks that totalRevenue
     * equals the other incomes added together.
     */
    private String consultingIncome;// 会诊收入
    private String totalRevenue;// 总收入
    private String programmeIncome;// 项目收入
    private String medicalIncome;// 挂号收入

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getConsultingIncome() {
        return consultingIncome;
    }

    public void setConsultingIncome(String consultingIncome) {
        this.consultingIncome = consultingIncome;
    }

    public String getTotalRevenue() {
        return totalRevenue;
    }

    public void setTotalRevenue(String totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    public String getProgrammeIncome() {
        return programmeIncome;
    }

    public void setProgrammeIncome(String programmeIncome) {
        this.programmeIncome = programmeIncome;
    }

    public String getMedicalIncome() {
        return medicalIncome;
    }

    public void setMedicalIncome(String medicalIncome) {
        this.medicalIncome = medicalIncome;
    }
}
