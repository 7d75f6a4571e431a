/*
 * Holds a patient entry for the chat and consult screens: identity, profile and booking
 * references, counts, and the chat account string. It can be built empty and filled through
 * setters, or built from a SuffererListBean, which copies only the identity and age fields. The
 * class implements Serializable, so any field type added later must be serializable too.
 */
package com.telvarix.doctor.data.patient;

import java.io.Serializable;

public class ImPatientModel implements Serializable {
     /**
      * Chat account string; the constructor that copies from a SuffererListBean does not set it.
      */
     private String IMDefaultAccount;

    public  String getBookingFormNo() {
        return bookingFormNo;
    }

    public  void setBookingFormNo(String bookingFormNo) {
        this.bookingFormNo = bookingFormNo;
    }

    public  String getBookingFormId() {
        return bookingFormId;
    }

    public  void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
    }

    public int getIfClinic() {
        return ifClinic;
    }

    public void setIfClinic(int ifClinic) {
        this.ifClinic = ifClinic;
    }

    /**
     * Stored as an int flag with no meaning given to its values here.
     */
    private int     ifClinic;
    private String  bookingFormNo;
    private String  bookingFormId;
    private String  headimgurl;
    private String  suffererId;
    private String  suffererArchivesId;
    /**
     * A separate field from bookingFormId above despite the similar name; each has its own getter
     * and setter, and neither is copied from the other.
     */
    private String  bookFromId;
    private int     nomber;
    private int     sex;
    private int     status;
    private int     consultType;
    private String  name;
    private String  nickname;
    private int     age;
    private int     payCount;
    private String ageUnit;// 年龄单位string

    /**
     * Needed explicitly because declaring the SuffererListBean constructor removes Java's implicit
     * no-arg constructor.
     */
    public ImPatientModel() {
    }

    public String getIMDefaultAccount() {
        return IMDefaultAccount;
    }

    public void setIMDefaultAccount(String IMDefaultAccount) {
        this.IMDefaultAccount = IMDefaultAccount;
    }

    /**
     * Copies sex, suffererName into name, suffererId, suffererArchivesId, age and ageUnit from
     * data. All other fields keep their defaults: null for Strings and 0 for ints. Calling it with
     * null data throws NullPointerException.
     */
    public ImPatientModel(SuffererListBean data) {
        this.sex = data.getSex();
        this.name = data.getSuffererName();
        this.suffererId = data.getSuffererId();
        this.suffererArchivesId = data.getSuffererArchivesId();
        this.age = data.getAge();
        this.ageUnit = data.getAgeUnit();
    }

    public String getAgeUnit() {
        return ageUnit;
    }

    public void setAgeUnit(String ageUnit) {
        this.ageUnit = ageUnit;
    }

    public String getBookFromId() {
        return bookFromId;
    }

    public void setBookFromId(String bookFromId) {
        this.bookFromId = bookFromId;
    }

    public String getSuffererId() {
        return suffererId;
    }

    public void setSuffererId(String suffererId) {
        this.suffererId = suffererId;
    }

    public int getNomber() {
        return nomber;
    }

    public void setNomber(int nomber) {
        this.nomber = nomber;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getConsultType() {
        return consultType;
    }

    public void setConsultType(int consultType) {
        this.consultType = consultType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getSuffererArchivesId() {
        return suffererArchivesId;
    }

    public void setSuffererArchivesId(String suffererArchivesId) {
        this.suffererArchivesId = suffererArchivesId;
    }
}
