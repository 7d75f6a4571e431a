/*
 * Holds the result of the AI face and tongue check: image URLs, text results, two boolean check
 * flags and a remark. It can be passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor handle the eight fields in the same fixed order, so both must change
 * together.
 */
package com.telvarix.doctor.data.httpdata;

import android.os.Parcel;
import android.os.Parcelable;

public class FacialTongueResult implements Parcelable {

    private String faceImageURL;
    private String face;
    private boolean faceCheckResult;
    private String tongueImageURL;
    private String tongue;
    private boolean tongueCheckResult;
    private String tongueBaseImageURL;
    private String remark;

    /**
     * The only constructor is protected and reads from a Parcel, so instances here come through
     * CREATOR; its reading order must match writeToParcel exactly.
     */
    protected FacialTongueResult(Parcel in) {
        faceImageURL = in.readString();
        face = in.readString();
        // A boolean is stored as one byte: any non-zero byte reads back as true, and 0 reads back
        // as false.
        faceCheckResult = in.readByte() != 0;
        tongueImageURL = in.readString();
        tongue = in.readString();
        tongueCheckResult = in.readByte() != 0;
        tongueBaseImageURL = in.readString();
        remark = in.readString();
    }

    /**
     * Android finds this public static field by name to unmarshal the class from a Parcel.
     */
    public static final Creator<FacialTongueResult> CREATOR = new Creator<FacialTongueResult>() {
        @Override
        public FacialTongueResult createFromParcel(Parcel in) {
            return new FacialTongueResult(in);
        }

        @Override
        public FacialTongueResult[] newArray(int size) {
            return new FacialTongueResult[size];
        }
    };

    public String getFaceImageURL() {
        return faceImageURL;
    }

    public void setFaceImageURL(String faceImageURL) {
        this.faceImageURL = faceImageURL;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getTongueImageURL() {
        return tongueImageURL;
    }

    public void setTongueImageURL(String tongueImageURL) {
        this.tongueImageURL = tongueImageURL;
    }

    public String getTongue() {
        return tongue;
    }

    public void setTongue(String tongue) {
        this.tongue = tongue;
    }

    public String getTongueBaseImageURL() {
        return tongueBaseImageURL;
    }

    public void setTongueBaseImageURL(String tongueBaseImageURL) {
        this.tongueBaseImageURL = tongueBaseImageURL;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isFaceCheckResult() {
        return faceCheckResult;
    }

    public void setFaceCheckResult(boolean faceCheckResult) {
        this.faceCheckResult = faceCheckResult;
    }

    public boolean isTongueCheckResult() {
        return tongueCheckResult;
    }

    public void setTongueCheckResult(boolean tongueCheckResult) {
        this.tongueCheckResult = tongueCheckResult;
    }

    /**
     * Returns 0 since only strings and bytes are written, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(faceImageURL);
        dest.writeString(face);
        // Written as 1 for true and 0 for false so the constructor's != 0 test restores it, e.g.
        // true goes out as 1 and reads back true.
        dest.writeByte((byte) (faceCheckResult ? 1 : 0));
        dest.writeString(tongueImageURL);
        dest.writeString(tongue);
        dest.writeByte((byte) (tongueCheckResult ? 1 : 0));
        dest.writeString(tongueBaseImageURL);
        dest.writeString(remark);
    }
}
