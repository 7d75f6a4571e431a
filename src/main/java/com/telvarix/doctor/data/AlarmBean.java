/*
 * Holds one alarm request record as plain fields, with a getter and a setter for each, and no
 * logic of its own. Nothing is validated, parsed or derived, so every value reads back exactly as
 * it was set. The int fields read as 0 and the String fields as null until they are set. A caller
 * therefore cannot tell an unset level, type, status or count from a real zero.
 */
package com.telvarix.doctor.data;

public class AlarmBean {
    //报警申请id
    private String alarmApplyId;
    //报警申请人
    private String alarmPeopleName;
    /**
     * Kept as a String and not linked to personName or personId; no setter here fills one from
     * another.
     */
    private String personBy;

    /**
     * Status code held as a raw int with no range check; its meanings are not defined in this
     * class.
     */
    private int alarmStatus;
    private int personId;
    /**
     * Held as a String, separate from the int viewCount field below; setting one never changes the
     * other.
     */
    private String browseNumber;
    //报警级别
    private int alarmLevel;
    //调度次数
    private int dispatchCount;
    //报警地点
    private String caseAddress;
    //浏览数。
    private int viewCount;
    //报警时间
    private String alarmDate;
    private String personName;
    //报警地点坐标
    private String caseAddressCoordinate;
    //报警类型
    private int alarmType;
    private String unitName;
    /**
     * Kept as a String, so leading zeros and separators in the number are preserved; no format
     * check is made.
     */
    private String alarmPeoplePhone;
    //经度
    private String lon;
    //纬度
    private String lat;
    //报警内容
    private String alarmRemark;

    public String getPersonBy() {
        return personBy;
    }

    public void setPersonBy(String personBy) {
        this.personBy = personBy;
    }

    public String getAlarmPeoplePhone() {
        return alarmPeoplePhone;
    }

    public void setAlarmPeoplePhone(String alarmPeoplePhone) {
        this.alarmPeoplePhone = alarmPeoplePhone;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getBrowseNumber() {
        return browseNumber;
    }

    public void setBrowseNumber(String browseNumber) {
        this.browseNumber = browseNumber;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getAlarmDate() {
        return alarmDate;
    }

    public void setAlarmDate(String alarmDate) {
        this.alarmDate = alarmDate;
    }

    public String getCaseAddress() {
        return caseAddress;
    }

    public void setCaseAddress(String caseAddress) {
        this.caseAddress = caseAddress;
    }

    public String getAlarmPeopleName() {
        return alarmPeopleName;
    }

    public void setAlarmPeopleName(String alarmPeopleName) {
        this.alarmPeopleName = alarmPeopleName;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getAlarmApplyId() {
        return alarmApplyId;
    }

    public void setAlarmApplyId(String alarmApplyId) {
        this.alarmApplyId = alarmApplyId;
    }

    public int getDispatchCount() {
        return dispatchCount;
    }

    public void setDispatchCount(int dispatchCount) {
        this.dispatchCount = dispatchCount;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public int getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(int alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public String getCaseAddressCoordinate() {
        return caseAddressCoordinate;
    }

    public void setCaseAddressCoordinate(String caseAddressCoordinate) {
        this.caseAddressCoordinate = caseAddressCoordinate;
    }

    public int getAlarmLevel() {
        return alarmLevel;
    }

    public void setAlarmLevel(int alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public int getPersonId() {
        return personId;
    }

    /**
     * Takes an int, while CallRecordMode holds personId as a String, so copying a value between
     * the two needs a conversion.
     */
    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getAlarmRemark() {
        return alarmRemark;
    }

    public void setAlarmRemark(String alarmRemark) {
        this.alarmRemark = alarmRemark;
    }
}
