/*
 * Holds the payment summary for an order: patient name, age, sex and phone, a creation time, a pay
 * URL and several fee totals as doubles. Every member is a plain field with a getter and setter,
 * and no method adds the fees together.
 */
package com.telvarix.doctor.data;

public class OrderPayModel {

    private String age;

    private long createDate;

    /**
     * Each fee total defaults to 0.0 when its setter is never called, so an unset fee cannot be
     * told apart from a zero fee.
     */
    private double defaultDrugFeeSum;

    private double registrationFeeSum;

    private String suffererName;

    /**
     * Kept as a plain string, and nothing here opens or checks it.
     */
    private String payURL;

    private String phone;

    private double djFeeSum;

    private String sex;

    //运费
    private double carriageSum;

    /**
     * Stored as given rather than computed, so it is not checked against the drug, registration,
     * djFeeSum and carriage totals.
     */
    private double bookingFormSum;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public double getDjFeeSum() {
        return djFeeSum;
    }

    public void setDjFeeSum(double djFeeSum) {
        this.djFeeSum = djFeeSum;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPayURL() {
        return payURL;
    }

    public void setPayURL(String payURL) {
        this.payURL = payURL;
    }

    public String getSuffererName() {
        return suffererName;
    }

    public void setSuffererName(String suffererName) {
        this.suffererName = suffererName;
    }

    public double getCarriageSum() {
        return carriageSum;
    }

    public void setCarriageSum(double carriageSum) {
        this.carriageSum = carriageSum;
    }

    public double getBookingFormSum() {
        return bookingFormSum;
    }

    public void setBookingFormSum(double bookingFormSum) {
        this.bookingFormSum = bookingFormSum;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public double getDefaultDrugFeeSum() {
        return defaultDrugFeeSum;
    }

    public void setDefaultDrugFeeSum(double defaultDrugFeeSum) {
        this.defaultDrugFeeSum = defaultDrugFeeSum;
    }

    public double getRegistrationFeeSum() {
        return registrationFeeSum;
    }

    public void setRegistrationFeeSum(double registrationFeeSum) {
        this.registrationFeeSum = registrationFeeSum;
    }
}
