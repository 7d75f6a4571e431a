/*
 * Describes one delivery address of a patient: owner ids, the address text and its id, the
 * consignee's name and phone, and a first-address flag kept as the string "1" or "0". It moves
 * through Android Parcels with matching write and read orders. compareTo sorts instances by
 * address id.
 */
package com.telvarix.doctor.data.httpdata;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceiveAddressData implements Parcelable, Comparable<ReceiveAddressData> {

    private String userId;
    private String suffererId;
    private String suffererAddress;
    private String suffererAddressId;
    private String ifFirst;
    private String consigneePhone;
    private String consigneeName;

    /**
     * The empty constructor lets code build an address and fill it through setters before
     * parceling.
     */
    public ReceiveAddressData() {

    }

    /**
     * Reads the seven strings in the order writeToParcel writes them. The two methods must change
     * together, or values land in the wrong fields.
     */
    protected ReceiveAddressData(Parcel in) {
        userId = in.readString();
        suffererId = in.readString();
        suffererAddress = in.readString();
        suffererAddressId = in.readString();
        ifFirst = in.readString();
        consigneePhone = in.readString();
        consigneeName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(suffererId);
        dest.writeString(suffererAddress);
        dest.writeString(suffererAddressId);
        dest.writeString(ifFirst);
        dest.writeString(consigneePhone);
        dest.writeString(consigneeName);
    }

    public static final Creator<ReceiveAddressData> CREATOR = new Creator<ReceiveAddressData>() {
        @Override
        public ReceiveAddressData createFromParcel(Parcel in) {
            return new ReceiveAddressData(in);
        }

        @Override
        public ReceiveAddressData[] newArray(int size) {
            return new ReceiveAddressData[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSuffererId() {
        return suffererId;
    }

    public void setSuffererId(String suffererId) {
        this.suffererId = suffererId;
    }

    public String getSuffererAddress() {
        return suffererAddress;
    }

    public void setSuffererAddress(String suffererAddress) {
        this.suffererAddress = suffererAddress;
    }

    public String getSuffererAddressId() {
        return suffererAddressId;
    }

    public void setSuffererAddressId(String suffererAddressId) {
        this.suffererAddressId = suffererAddressId;
    }

    /**
     * Returns true only for exactly "1"; "0", null or any other text gives false.
     */
    public boolean ifFirst() {
        if ("1".equals(ifFirst)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores the boolean back as "1" or "0", the form that ifFirst() reads and the parcel carries.
     */
    public void setIfFirst(boolean ifFirst) {
        if (ifFirst) {
            this.ifFirst = "1";
        } else {
            this.ifFirst = "0";
        }
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ReceiveAddressData{" +
                "userId='" + userId + '\'' +
                ", suffererId='" + suffererId + '\'' +
                ", suffererAddress='" + suffererAddress + '\'' +
                ", suffererAddressId='" + suffererAddressId + '\'' +
                ", isFirst='" + ifFirst + '\'' +
                ", consigneePhone='" + consigneePhone + '\'' +
                ", consigneeName='" + consigneeName + '\'' +
                '}';
    }

    /**
     * Sorts ascending by numeric address id, because the result is this id minus the other's. For
     * example, this "5" against another "3" gives 2, so this one sorts after. If either id is null
     * the two count as equal (0). An id that is not a decimal integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    @Override
    public int compareTo(ReceiveAddressData another) {
        String id1 = another.getSuffererAddressId();
        String id2 = getSuffererAddressId();
        if (id1 != null && id2 != null) {
            return Integer.parseInt(id2) - Integer.parseInt(id1);
        }
        return 0;
    }
}
