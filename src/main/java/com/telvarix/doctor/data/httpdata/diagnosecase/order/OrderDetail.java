/*
 * Carries the full details of one order as shown to the doctor: patient identity, shipping
 * address, order and inquiry numbers, the fee breakdown, status and refund reason, and a
 * DrugManifest list with one entry per medicine list. Every scalar value, including money, is a
 * String that the class stores and returns unchanged, with no arithmetic or formatting. Unset
 * fields are null, and orderListInfo comes back as the same list instance that was set.
 */
package com.telvarix.doctor.data.httpdata.diagnosecase.order;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetail {

    /**
     * 患者姓名
     */
    private String    suffererName;

    /**
     * 患者年龄
     */
    private String    age;

    /**
     * 患者性别
     */
    private String    sex;

    /**
     * 收货物流地址
     */
    private String    shippingAddress;

    /**
     * 药品信息
     */
    private List<DrugManifest> orderListInfo;

    /**
     * 订单编号
     */
    private String    orderId;

    /**
     * 问诊单编号
     */
    private String    bookingFormId;

    /**
     * 就诊方式
     */
    private String    orderType;

    /**
     * 就诊时间  format : yyyy-MM-dd : HH:mm:ss
     */
    private String    createDate;

    /**
     * 门诊费：就诊挂号费用 （数据字典）
     */
    private String registrationFee;

    /**
     * 煎煮费 （比例 * 药材费）
     */
    private String djFee;

    /**
     * 代煎或者不代煎
     */
    private String drugType;

    /**
     * 运费: 仅开药
     */
    private String carriage;
    /**
     * 备注
     */
    private String remark;

    /**
     * The class does not round this, so whatever string is set is what is returned for display.
     */
    private String payShow;//保留两位小数

    /**
     * 默认药价：药方煎煮前总费用（药材费 + 煎煮费）
     */
    private String defaultDrugFee;

    /**
     * 处方总费用： 医院实收款 ORDER_SUM  = registrationFee + djFee(0) + carriage + defaultDrugFee;
     */
    private String    orderSum;

    /**
     * 订单状态(跟随患者端)
     */
    private String orderStatus;

    /**
     * Contact number, stored as given without any format check.
     */
    private String phone;

    /**
     * 主治病种
     */
    private String medicalDiagnosisName;

    /**
     * 代煎退款原因
     */
    private String orderReturnReasons;
    /**
     * 煎煮比例
     */
    private String ratio;

    public String getPayShow() {
        return payShow;
    }

    public void setPayShow(String payShow) {
        this.payShow = payShow;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCarriage() {
        return carriage;
    }

    public void setCarriage(String carriage) {
        this.carriage = carriage;
    }

    public String getDefaultDrugFee() {
        return defaultDrugFee;
    }

    public void setDefaultDrugFee(String defaultDrugFee) {
        this.defaultDrugFee = defaultDrugFee;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getRegistrationFee() {
        return registrationFee;
    }

    public void setRegistrationFee(String registrationFee) {
        this.registrationFee = registrationFee;
    }


    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * djFee is not computed here. Following its field comment, a ratio of 0.2 on a herb cost of 50
     * would give 10. Whoever sets ratio and djFee must keep them consistent.
     */
    public String getDjFee() {
        return djFee;
    }

    public void setDjFee(String djFee) {
        this.djFee = djFee;
    }

    public String getBookingFormId() {
        return bookingFormId;
    }

    public void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
    }

    /**
     * orderSum is not computed here. Using the field comment's formula, registrationFee 20, djFee
     * 0, carriage 10 and defaultDrugFee 100 give 130. Because all four are Strings, code that
     * checks this total must parse them first and handle null or empty values.
     */
    public String getOrderSum() {
        return orderSum;
    }

    public void setOrderSum(String orderSum) {
        this.orderSum = orderSum;
    }

    /**
     * The class keeps no link between drugType, djFee and ratio, so changing one does not update
     * the others.
     */
    public String getDrugType() {
        return drugType;
    }

    public void setDrugType(String drugType) {
        this.drugType = drugType;
    }

    public String getSuffererName() {
        return suffererName;
    }

    public void setSuffererName(String suffererName) {
        this.suffererName = suffererName;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMedicalDiagnosisName() {
        return medicalDiagnosisName;
    }

    public void setMedicalDiagnosisName(String medicalDiagnosisName) {
        this.medicalDiagnosisName = medicalDiagnosisName;
    }

    /**
     * Nothing here parses createDate, so a value in a different format is stored and returned
     * unchanged.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the stored list itself, so edits through it change this order; it is null until set.
     */
    public List<DrugManifest> getOrderListInfo() {
        return orderListInfo;
    }

    public void setOrderListInfo(List<DrugManifest> orderListInfo) {
        this.orderListInfo = orderListInfo;
    }

    public String getOrderReturnReasons() {
        return orderReturnReasons;
    }

    public void setOrderReturnReasons(String orderReturnReasons) {
        this.orderReturnReasons = orderReturnReasons;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }
}
