/*
 * Wraps a paged response: an int code, a message, a page number and a list of AlarmBean records.
 * AlarmBean stores the fields of one alarm record as ints or strings, with getters and setters and
 * no logic, so any status, level or type numbers are interpreted elsewhere. Unset int fields read
 * as 0 and unset strings as null. A zero code or count therefore cannot be told apart from a
 * missing one.
 */
package com.telvarix.doctor.data;

import java.util.List;

public class TreatingBean {


    /**
     * code : 0
     * message :
     * page : 1
     */

    private int code;
    private String message;
    private int page;
    /**
     * Records for this page. The list is returned and stored by reference and is null until set.
     */
    private List<AlarmBean> dataList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Page number as received. Nothing here checks it against the list size.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<AlarmBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<AlarmBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One alarm record. Unlike several other beans in this package, it is not Serializable.
     */
    public static class AlarmBean {
        /**
         * alarmStatus : 1
         * personId : 125
         * viewCount : 524
         * personName :
         * alarmApplyId : 30
         * dispatchCount : 0
         * alarmLevel : 60
         * alarmType : 4
         * alarmDate : 1970-01-01 00:00:00
         * browseNumber : 1
         * unitName :
         */

        private int alarmStatus;
        /**
         * Person id, view count, dispatch count, level and type are ints that default to 0.
         * alarmApplyId and browseNumber are strings, even though the comment above shows numbers
         * for them.
         */
        private int personId;
        private int viewCount;
        private String personName;
        private String alarmApplyId;
        private int dispatchCount;
        private int alarmLevel;
        /**
         * Location appears twice: caseAddressCoordinate as one string, and lat and lon as separate
         * strings. Setting one does not update the other.
         */
        private String caseAddressCoordinate;
        private int alarmType;
        private String lat;
        private String lon;
        private String caseAddress;
        /**
         * The date is kept as text in whatever format it arrives in; nothing here parses or checks
         * it.
         */
        private String alarmDate;
        private String browseNumber;
        private String unitName;
        /**
         * alarmPeopleName and personBy are independent of personName. Each is set only through its
         * own setter.
         */
        private String alarmPeopleName;
        private String personBy;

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

        /**
         * The phone field is declared after its accessors. Placement has no effect, because Java
         * allows fields anywhere in the class body.
         */
        private String alarmPeoplePhone;
        private String alarmRemark;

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

        /**
         * Status is a raw int, and its meaning is not defined in this class.
         */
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

        public void setPersonId(int personId) {
            this.personId = personId;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        /**
         * Latitude as text. Callers must parse it before any numeric use, handling null and empty
         * values.
         */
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
}
