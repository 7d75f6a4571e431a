/*
 * Carries one patient diagnosis row as strings: booking, patient and doctor ids, name, phone, sex,
 * the diagnosis in two forms, a date and a send status. It can travel through an Android Parcel.
 * writeToParcel writes ten strings, the Parcel constructor reads them back in the same order, and
 * CREATOR calls that constructor to rebuild instances. isClickStateChange is the one method that
 * changes state by its own logic, moving the send status from "3" to "4".
 */
package com.telvarix.doctor.data.httpdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvarix.zfy_common.widget.datadictionary.Sex;

public class PatientDiagnoseBehindData implements Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them, which differs from declaration
     * order. Adding, removing or reordering a field in one method but not the other shifts every
     * later value into the wrong field.
     */
    protected PatientDiagnoseBehindData(Parcel in) {
        bookingFormId = in.readString();
        suffererId = in.readString();
        suffererName = in.readString();
        phone = in.readString();
        sex = in.readString();
        doctorId = in.readString();
        medicalDiagnosisName = in.readString();
        medicalDiagnosisZh = in.readString();
        createDate = in.readString();
        sendStatus = in.readString();
    }

    /**
     * Parcelable looks up this static field to create instances and arrays when unparceling.
     */
    public static final Creator<PatientDiagnoseBehindData> CREATOR = new Creator<PatientDiagnoseBehindData>() {
        @Override
        public PatientDiagnoseBehindData createFromParcel(Parcel in) {
            return new PatientDiagnoseBehindData(in);
        }

        @Override
        public PatientDiagnoseBehindData[] newArray(int size) {
            return new PatientDiagnoseBehindData[size];
        }
    };

    private String bookingFormId;

    /**
     * 性别
     */
    @Sex.Type
    private String sex;

    /**
     * 手机号码
     */
    private String phone;

    /**
     * 患者名称
     */
    private String suffererName;

    private String doctorId;

    /**
     * 诊断名称
     */
    private String medicalDiagnosisName;

    /**
     * 诊断中文名称
     */
    private String medicalDiagnosisZh;

    /**
     * 患者id
     */
    private String suffererId;

    /**
     * 日期
     */
    private String createDate;

    /**
     * 状态
     */
    private String sendStatus;

    public String getBookingFormId() {
        return bookingFormId;
    }

    public void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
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

    public String getSuffererName() {
        return suffererName;
    }

    public void setSuffererName(String suffererName) {
        this.suffererName = suffererName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getMedicalDiagnosisName() {
        return medicalDiagnosisName;
    }

    public void setMedicalDiagnosisName(String medicalDiagnosisName) {
        this.medicalDiagnosisName = medicalDiagnosisName;
    }

    public String getMedicalDiagnosisZh() {
        return medicalDiagnosisZh;
    }

    public void setMedicalDiagnosisZh(String medicalDiagnosisZh) {
        this.medicalDiagnosisZh = medicalDiagnosisZh;
    }

    public String getSuffererId() {
        return suffererId;
    }

    public void setSuffererId(String suffererId) {
        this.suffererId = suffererId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }

    /**
     * Joins the two diagnosis forms with " / ", with medicalDiagnosisZh first. For example, "A"
     * and "B" give "A / B". A null part appears as the text "null", because string concatenation
     * converts null that way.
     */
    public String getDisplayMedicalDiagnosis() {
        return this.medicalDiagnosisZh + " / " + this.medicalDiagnosisName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which matches writeToParcel writing
        // only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookingFormId);
        dest.writeString(suffererId);
        dest.writeString(suffererName);
        dest.writeString(phone);
        dest.writeString(sex);
        dest.writeString(doctorId);
        dest.writeString(medicalDiagnosisName);
        dest.writeString(medicalDiagnosisZh);
        dest.writeString(createDate);
        dest.writeString(sendStatus);
    }

    /**
     * Returns true only when sendStatus is "3", and in that case also sets it to "4", so a second
     * call on the same object returns false. Any other value is left unchanged. sendStatus must
     * not be null, because a switch on a null String throws NullPointerException.
     */
    public boolean isClickStateChange() { // 点击之后状态改变
        boolean change = false;
        switch (sendStatus) {
            case "3":
                change = true;
                sendStatus = "4";
                break;
            default:
                break;
        }
        return change;
    }
}
