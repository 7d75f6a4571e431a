/*
 * Represents one entry in a diagnosis case list. It holds record and booking ids, patient name,
 * sex and phone, the diagnosis result and names, order and evaluation statuses, and a creation
 * time as a long. It round-trips through Android Parcels via writeToParcel and the Parcel
 * constructor, and compareTo orders entries by that time.
 */
package com.telvarix.doctor.data.httpdata.diagnosecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvarix.zfy_common.widget.datadictionary.Sex;

public class DiagnoseCaseData implements Parcelable, Comparable<DiagnoseCaseData> {

    private String diagnoseRecordId;
    private String bookingFormId;
    @Sex.Type
    private String sex;
    private String suffererName;
    private String diagnoseResult;
    /**
     * A primitive long, so an unset date is 0 rather than null. Under compareTo, such entries sort
     * after every positive time.
     */
    private long createDate;
    private String medicalDiagnosisName;
    private String medicalDiagnosisZh;
    private String orderEvaluateStatus;
    private String orderStatus;
    private String phone;

    public DiagnoseCaseData() {
    }

    /**
     * Reads eleven values in writeToParcel's order. createDate is the sixth and must be read with
     * readLong because it is written with writeLong. A mismatch in type or position corrupts every
     * value after it.
     */
    protected DiagnoseCaseData(Parcel in) {
        diagnoseRecordId = in.readString();
        bookingFormId = in.readString();
        sex = in.readString();
        suffererName = in.readString();
        diagnoseResult = in.readString();
        createDate = in.readLong();
        medicalDiagnosisName = in.readString();
        medicalDiagnosisZh = in.readString();
        orderEvaluateStatus = in.readString();
        orderStatus = in.readString();
        phone = in.readString();

    }

    /**
     * Parcelable uses this static field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<DiagnoseCaseData> CREATOR = new Creator<DiagnoseCaseData>() {
        @Override
        public DiagnoseCaseData createFromParcel(Parcel in) {
            return new DiagnoseCaseData(in);
        }

        @Override
        public DiagnoseCaseData[] newArray(int size) {
            return new DiagnoseCaseData[size];
        }
    };

    /**
     * phone is written last. A new field should be appended after it here and read at the same
     * position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(diagnoseRecordId);
        dest.writeString(bookingFormId);
        dest.writeString(sex);
        dest.writeString(suffererName);
        dest.writeString(diagnoseResult);
        dest.writeLong(createDate);
        dest.writeString(medicalDiagnosisName);
        dest.writeString(medicalDiagnosisZh);
        dest.writeString(orderEvaluateStatus);
        dest.writeString(orderStatus);
        dest.writeString(phone);
    }

    public String getDiagnoseRecordId() {
        return diagnoseRecordId;
    }

    public void setDiagnoseRecordId(String diagnoseRecordId) {
        this.diagnoseRecordId = diagnoseRecordId;
    }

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

    public String getSuffererName() {
        return suffererName;
    }

    public void setSuffererName(String suffererName) {
        this.suffererName = suffererName;
    }

    public String getDiagnoseResult() {
        return diagnoseResult;
    }

    public void setDiagnoseResult(String diagnoseResult) {
        this.diagnoseResult = diagnoseResult;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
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

    public String getOrderEvaluateStatus() {
        return orderEvaluateStatus;
    }

    public void setOrderEvaluateStatus(String orderEvaluateStatus) {
        this.orderEvaluateStatus = orderEvaluateStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public int compareTo(DiagnoseCaseData another) {
        // newest first
        return Long.compare(another.getCreateDate(), createDate);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
