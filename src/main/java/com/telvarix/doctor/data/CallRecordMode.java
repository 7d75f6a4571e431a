/*
 * Bundles the fields of one call record, all as Strings with plain accessors. These cover a token
 * and request type, the alarm apply id and dispatch id it refers to, the caller's user type,
 * phone, unit and person, and the call time.
 */
package com.telvarix.doctor.data;

public class CallRecordMode {

    /**
     * The token is held in the object as plain text, and getAccessToken returns it as is.
     */
    private String accessToken;
    private String requestType;
    private String alarmApplyId;
    private String userType;
    private String dispatchId;
    private String phoneNumber;
    private String unitId;
    /**
     * A String here but an int in AlarmBean, so moving a value between the two needs a conversion.
     */
    private String personId ;
    /**
     * Text with no parsing, so its format is set entirely by the caller.
     */
    private String callTime;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getAlarmApplyId() {
        return alarmApplyId;
    }

    public void setAlarmApplyId(String alarmApplyId) {
        this.alarmApplyId = alarmApplyId;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }
}
