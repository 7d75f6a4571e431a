/*
 * Holds a set of payment sums (drug, dj, registration, carriage and booking sums) together with a
 * patient name, phone, age and creation date, all as strings. It has no logic, and every field is
 * null until its setter runs.
 */
package com.telvarix.doctor.data.httpdata.diagnosecase;

public class Payment {

    /**
     * Sums are text, so they can be added only after parsing. No method here checks that
     * bookingFormSum matches the other sums combined.
     */
    private String defaultDrugFeeSum;
    private String djFeeSum;
    private String registrationFeeSum;
    private String carriageSum;
    private String bookingFormSum;
    private String phone;
    private String suffererName;
    private String createDate;

    public String getDjFeeSum() {
        return djFeeSum;
    }

    public void setDjFeeSum(String djFeeSum) {
        this.djFeeSum = djFeeSum;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSuffererName() {
        return suffererName;
    }

    public void setSuffererName(String suffererName) {
        this.suffererName = suffererName;
    }

    public String getCarriageSum() {
        return carriageSum;
    }

    public void setCarriageSum(String carriageSum) {
        this.carriageSum = carriageSum;
    }

    public String getBookingFormSum() {
        return bookingFormSum;
    }

    public void setBookingFormSum(String bookingFormSum) {
        this.bookingFormSum = bookingFormSum;
    }

    /**
     * age is declared among the methods but is an ordinary field like the others, null until
     * setAge runs.
     */
    private String age;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDefaultDrugFeeSum() {
        return defaultDrugFeeSum;
    }

    public void setDefaultDrugFeeSum(String defaultDrugFeeSum) {
        this.defaultDrugFeeSum = defaultDrugFeeSum;
    }

    public String getRegistrationFeeSum() {
        return registrationFeeSum;
    }

    public void setRegistrationFeeSum(String registrationFeeSum) {
        this.registrationFeeSum = registrationFeeSum;
    }
}
