/*
 * One patient row in a list, with identity, contact, age, booking, payment and chat-account
 * fields. Apart from getAgeUnit, every accessor stores or returns its field unchanged. The fields
 * are declared between the accessors rather than in one block. It implements Serializable, so the
 * whole row can be serialized and passed on as one value.
 */
package com.telvarix.doctor.data.patient;

import java.io.Serializable;

public class SuffererListBean implements Serializable {
    private String headimgurl;
    private String phone;
    /**
     * Epoch-style long here, while PatientArchivesModel keeps its createDate as a String.
     */
    private long createDate;
    private String suffererId;

    public long getCreateDate1() {
        return createDate1;
    }

    public void setCreateDate1(long createDate1) {
        this.createDate1 = createDate1;
    }

    /**
     * Separate from createDate. No code here copies one to the other, so the two can differ.
     */
    private long createDate1;
    private String IMDefaultAccount;

    public String getBookingFormId() {
        return bookingFormId;
    }

    public void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
    }

    private String bookingFormId;

    private int age;
    private String suffererArchivesId;

    public String getAgeUnit() {
        // Falls back to the literal "岁" only when ageUnit is null. For example, an unset unit with
        // age 5 yields "岁", while an empty string "" is returned unchanged.
        return ageUnit == null ? "岁" : ageUnit;
    }

    public void setAgeUnit(String ageUnit) {
        this.ageUnit = ageUnit;
    }

    private String ageUnit;

    public String getDiagnoseRecordId() {
        return diagnoseRecordId;
    }

    public void setDiagnoseRecordId(String diagnoseRecordId) {
        this.diagnoseRecordId = diagnoseRecordId;
    }

    private String diagnoseRecordId;

    public int getRegistrationCount() {
        return registrationCount;
    }

    public void setRegistrationCount(int registrationCount) {
        this.registrationCount = registrationCount;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    /**
     * Plain ints, 0 when absent.
     */
    private int registrationCount;
    private int payCount;

    public String getSuffererArchivesId() {
        return suffererArchivesId;
    }

    public void setSuffererArchivesId(String suffererArchivesId) {
        this.suffererArchivesId = suffererArchivesId;
    }

    public long getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(long returnTime) {
        this.returnTime = returnTime;
    }

    private long returnTime;
    private long payDatetime;

    public long getPayDatetime() {
        return payDatetime;
    }

    public void setPayDatetime(long payDatetime) {
        this.payDatetime = payDatetime;
    }

    public long getSqrtTime() {
        return sqrtTime;
    }

    public void setSqrtTime(long sqrtTime) {
        this.sqrtTime = sqrtTime;
    }

    /**
     * A long like the other times here, 0 when never set.
     */
    private long sqrtTime;

    /**
     * An int here, whereas SuffererArchivesBean stores sex as a String, so values move between the
     * two only through an explicit conversion.
     */
    private int sex;
    private String suffererName;
    /**
     * A flag held as an int, not a boolean. No value is checked in this class.
     */
    private int isNewSufferer;
    private String IMDefaultPassword;
    private int suffererSource;
    private String nickname;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getIMDefaultPassword() {
        return IMDefaultPassword;
    }

    public void setIMDefaultPassword(String IMDefaultPassword) {
        this.IMDefaultPassword = IMDefaultPassword;
    }

    public int getSuffererSource() {
        return suffererSource;
    }

    public void setSuffererSource(int suffererSource) {
        this.suffererSource = suffererSource;
    }

    public String getSuffererName() {
        return suffererName;
    }

    public void setSuffererName(String suffererName) {
        this.suffererName = suffererName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIsNewSufferer() {
        return isNewSufferer;
    }

    public void setIsNewSufferer(int isNewSufferer) {
        this.isNewSufferer = isNewSufferer;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getIMDefaultAccount() {
        return IMDefaultAccount;
    }

    public void setIMDefaultAccount(String IMDefaultAccount) {
        this.IMDefaultAccount = IMDefaultAccount;
    }

    public String getSuffererId() {
        return suffererId;
    }

    public void setSuffererId(String suffererId) {
        this.suffererId = suffererId;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
