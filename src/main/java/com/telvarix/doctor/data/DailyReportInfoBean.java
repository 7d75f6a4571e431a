/*
 * Holds a report-query response: a status code, a message, a page number, an untyped dataList and
 * one nested DataBean record. All members are plain stored values with getters and setters, and
 * nothing here validates or derives them. Unset ints read as 0 and unset references as null. The
 * nested DataBean carries one report's person and unit names and ids, a type code, start and end
 * dates, attendance and parking details, a head count and a vehicle list.
 */
package com.telvarix.doctor.data;

import java.util.List;

public class DailyReportInfoBean {

    /**
     * Defaults to 0 until set; this class gives the code no meaning and does not check it against
     * message.
     */
    private int code;
    private String message;
    /**
     * Declared as Object, so any value shape can be stored here and callers must cast what they
     * read back.
     */
    private Object dataList;
    /**
     * Stays null until setData is called, so readers must null-check before reading any report
     * field.
     */
    private DataBean data;
    private int page;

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

    public Object getDataList() {
        return dataList;
    }

    public void setDataList(Object dataList) {
        this.dataList = dataList;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Static nested, so a DataBean can be created and filled without an enclosing
     * DailyReportInfoBean instance.
     */
    public static class DataBean {

        private int dailyReportId;
        private String personName;
        private String unitName;
        private int dailyReportType;
        /**
         * Start and end dates are kept as raw strings; nothing here parses them or checks that
         * start comes before end.
         */
        private String startDate;
        private String endDate;
        private String dailyReportRemark;
        private String attendanceAddress;
        /**
         * The coordinate is one string, separate from attendanceAddress, and its format is not
         * checked here.
         */
        private String attendanceAddressCoordinate;
        private String parkingAddress;
        private String parkingSpace;
        /**
         * Stored independently of any list in this bean; it is not counted from vehicleList or
         * from person fields.
         */
        private int personCount;
        private int personId;
        private int unitId;
        /**
         * Holds the list reference it is given, so changes made through getVehicleList are seen by
         * every holder of this bean.
         */
        private List<CarVehicle> vehicleList;

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getAttendanceAddress() {
            return attendanceAddress;
        }

        public void setAttendanceAddress(String attendanceAddress) {
            this.attendanceAddress = attendanceAddress;
        }

        public String getParkingAddress() {
            return parkingAddress;
        }

        public void setParkingAddress(String parkingAddress) {
            this.parkingAddress = parkingAddress;
        }

        public int getDailyReportId() {
            return dailyReportId;
        }

        public void setDailyReportId(int dailyReportId) {
            this.dailyReportId = dailyReportId;
        }

        public String getParkingSpace() {
            return parkingSpace;
        }

        public void setParkingSpace(String parkingSpace) {
            this.parkingSpace = parkingSpace;
        }

        public int getPersonCount() {
            return personCount;
        }

        public void setPersonCount(int personCount) {
            this.personCount = personCount;
        }

        public String getAttendanceAddressCoordinate() {
            return attendanceAddressCoordinate;
        }

        public void setAttendanceAddressCoordinate(String attendanceAddressCoordinate) {
            this.attendanceAddressCoordinate = attendanceAddressCoordinate;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public int getDailyReportType() {
            return dailyReportType;
        }

        public void setDailyReportType(int dailyReportType) {
            this.dailyReportType = dailyReportType;
        }

        public String getDailyReportRemark() {
            return dailyReportRemark;
        }

        public void setDailyReportRemark(String dailyReportRemark) {
            this.dailyReportRemark = dailyReportRemark;
        }

        public int getUnitId() {
            return unitId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public int getPersonId() {
            return personId;
        }

        public void setPersonId(int personId) {
            this.personId = personId;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public List<CarVehicle> getVehicleList() {
            return vehicleList;
        }

        public void setVehicleList(List<CarVehicle> vehicleList) {
            this.vehicleList = vehicleList;
        }


    }
}
