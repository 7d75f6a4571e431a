/*
 * A serializable patient record with plain accessors, plus toRow. toRow copies the fields the
 * shared list adapter shows into a new SuffererListBean. Native place, occupation and address are
 * not copied.
 */
package com.telvarix.doctor.data;

import com.telvarix.doctor.data.patient.SuffererListBean;

import java.io.Serializable;

/**
 * A patient (getPatientList, searchPatientInfo). sex "0" is a man; address is
 * "detail$consignee$phone".
 */
public class PatientBean implements Serializable {
    private String suffererId;
    private String suffererName;
    private String phone;
    /**
     * sex is kept as a string here and becomes an int in toRow.
     */
    private String sex;
    private int age;
    private String nativePlace;
    private String occupation;
    /**
     * address is stored as one string; this class does not split it.
     */
    private String address;

    public String getSuffererId() {
        return suffererId;
    }

    public void setSuffererId(String suffererId) {
        this.suffererId = suffererId;
    }

    public String getSuffererName() {
        return suffererName;
    }

    public void setSuffererName(String suffererName) {
        this.suffererName = suffererName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /** The row the patient lists' shared adapter shows. */
    public SuffererListBean toRow() {
        // Each call builds a new row, so setters called on the row do not reach this bean.
        SuffererListBean row = new SuffererListBean();
        row.setSuffererId(suffererId);
        row.setSuffererName(suffererName);
        row.setPhone(phone);
        // Only the exact string "0" maps to 0. Any other value, such as "1", "2" or null, maps to
        // 1.
        row.setSex("0".equals(sex) ? 0 : 1);
        row.setAge(age);
        return row;
    }
}
