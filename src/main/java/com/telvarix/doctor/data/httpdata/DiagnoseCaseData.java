/*
 * Carries one diagnosis case summary of ten String fields and can be passed between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order and the Parcel
 * constructor reads them back in the same order. The two lists must therefore change together:
 * adding, removing or reordering a field on one side alone shifts every later value into the wrong
 * field.
 */
package com.telvarix.doctor.data.httpdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvarix.zfy_common.widget.datadictionary.Sex;

public class DiagnoseCaseData implements Parcelable {

    private String diagnoseRecordId;
    private String bookingFormId;
    @Sex.Type
    private String sex;
    private String suffererName;
    private String diagnoseResult;
    private String createDate;
    private String medicalDiagnosisName;
    private String medicalDiagnosisZh;
    private String orderEvaluateStatus;
    private String orderDetailStatus;


    /**
     * Public no-arg constructor for building an instance and filling it through setters; every
     * field starts null.
     */
    public DiagnoseCaseData() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; readString returns null for
     * a value written as null, so unset fields survive the round trip.
     */
    protected DiagnoseCaseData(Parcel in) {
        diagnoseRecordId = in.readString();
        bookingFormId = in.readString();
        sex = in.readString();
        suffererName = in.readString();
        diagnoseResult = in.readString();
        createDate = in.readString();
        medicalDiagnosisName = in.readString();
        medicalDiagnosisZh = in.readString();
        orderEvaluateStatus = in.readString();
        orderDetailStatus = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<DiagnoseCaseData> CREATOR = new Creator<DiagnoseCaseData>() {
        @Override
        public DiagnoseCaseData createFromParcel(Parcel in) {
            return new DiagnoseCaseData(in);
        }

        // Gives Android a typed array of the requested size, all entries null, for unmarshalling
        // arrays of this class.
        @Override
        public DiagnoseCaseData[] newArray(int size) {
            return new DiagnoseCaseData[size];
        }
    };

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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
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

    public String getOrderDetailStatus() {
        return orderDetailStatus;
    }

    public void setOrderDetailStatus(String orderDetailStatus) {
        this.orderDetailStatus = orderDetailStatus;
    }

    /**
     * Returns 0 because the class writes only Strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; each field goes out as one string, null allowed, in the
     * order the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(diagnoseRecordId);
        dest.writeString(bookingFormId);
        dest.writeString(sex);
        dest.writeString(suffererName);
        dest.writeString(diagnoseResult);
        dest.writeString(createDate);
        dest.writeString(medicalDiagnosisName);
        dest.writeString(medicalDiagnosisZh);
        dest.writeString(orderEvaluateStatus);
        dest.writeString(orderDetailStatus);
    }
}
