/*
 * Groups one shift's attendance summary: the commander, the deputy commander and the watch leader,
 * each with an id, a name and a phone number. It also holds headcounts, vehicle counts and a list
 * of AttendenceRoleBean entries. Every count is a String, so this class does no arithmetic and
 * checks no consistency. For example, waitPersons, dispatchedPersons and holidayPersons are never
 * checked to add up to personsCount. The accessors only store and return values.
 */
package com.telvarix.doctor.data;

import java.util.List;

public class AttendenceInfoBean {
    //领导带班ID
    private String commanderId;
    //领导带班姓名
    private String commanderName;
    //领导带班电话
    private String commanderIdPhone;
    //副领导带班id
    private String deputyCommanderId;
    //副领导带班姓名
    private String deputyCommanderName;
    //副领导带班电话
    private String deputyCommanderIdPhone;
    //值班领导id
    private String watchId;
    //值班领导电话
    private String watchIdPhone;
    //值班领导名字
    private String watchIdName;
    //等待人员数量
    private String waitPersons;
    //出勤人员数量
    private String dispatchedPersons;
    //通休人员数量
    private String holidayPersons;
    //车辆数量
    private String vehicleCount;
    /**
     * Two more vehicle counts, kept as Strings; neither is tied to vehicleCount or
     * vehicleStandbyCount, and no total is computed from them.
     */
    private String vehicleAlarmCount;
    private String vehicleRepairCount;
    //执勤人员总数
    private String personsCount;
    //备勤车辆总数
    private String vehicleStandbyCount;
    //出勤班次配置ID
    private String attendenceId;
    /**
     * The field and both of its accessors use this exact spelling, so any mapping by name must
     * match it character for character.
     */
    private String attendenceDatailId;
    /**
     * Null until setPersonRoleList is called; the getter returns that same list object, not a
     * copy.
     */
    private List<AttendenceRoleBean> personRoleList;

    public String getAttendenceDatailId() {
        return attendenceDatailId;
    }

    public void setAttendenceDatailId(String attendenceDatailId) {
        this.attendenceDatailId = attendenceDatailId;
    }

    /**
     * Returns the stored text as is; a null result means the setter was never called or was given
     * null.
     */
    public String getPersonsCount() {
        return personsCount;
    }

    public void setPersonsCount(String personsCount) {
        this.personsCount = personsCount;
    }

    public String getVehicleAlarmCount() {
        return vehicleAlarmCount;
    }

    public void setVehicleAlarmCount(String vehicleAlarmCount) {
        this.vehicleAlarmCount = vehicleAlarmCount;
    }

    public String getVehicleRepairCount() {
        return vehicleRepairCount;
    }

    public void setVehicleRepairCount(String vehicleRepairCount) {
        this.vehicleRepairCount = vehicleRepairCount;
    }

    public String getCommanderIdPhone() {
        return commanderIdPhone;
    }

    public void setCommanderIdPhone(String commanderIdPhone) {
        this.commanderIdPhone = commanderIdPhone;
    }

    public String getDeputyCommanderName() {
        return deputyCommanderName;
    }

    public void setDeputyCommanderName(String deputyCommanderName) {
        this.deputyCommanderName = deputyCommanderName;
    }

    public String getWatchIdName() {
        return watchIdName;
    }

    public void setWatchIdName(String watchIdName) {
        this.watchIdName = watchIdName;
    }

    public String getWaitPersons() {
        return waitPersons;
    }

    public void setWaitPersons(String waitPersons) {
        this.waitPersons = waitPersons;
    }

    public String getWatchIdPhone() {
        return watchIdPhone;
    }

    public void setWatchIdPhone(String watchIdPhone) {
        this.watchIdPhone = watchIdPhone;
    }

    public String getVehicleCount() {
        return vehicleCount;
    }

    public void setVehicleCount(String vehicleCount) {
        this.vehicleCount = vehicleCount;
    }

    public String getDispatchedPersons() {
        return dispatchedPersons;
    }

    public void setDispatchedPersons(String dispatchedPersons) {
        this.dispatchedPersons = dispatchedPersons;
    }

    public String getWatchId() {
        return watchId;
    }

    public void setWatchId(String watchId) {
        this.watchId = watchId;
    }

    public String getVehicleStandbyCount() {
        return vehicleStandbyCount;
    }

    public void setVehicleStandbyCount(String vehicleStandbyCount) {
        this.vehicleStandbyCount = vehicleStandbyCount;
    }

    public String getCommanderName() {
        return commanderName;
    }

    public void setCommanderName(String commanderName) {
        this.commanderName = commanderName;
    }

    public String getDeputyCommanderId() {
        return deputyCommanderId;
    }

    public void setDeputyCommanderId(String deputyCommanderId) {
        this.deputyCommanderId = deputyCommanderId;
    }

    public String getDeputyCommanderIdPhone() {
        return deputyCommanderIdPhone;
    }

    public void setDeputyCommanderIdPhone(String deputyCommanderIdPhone) {
        this.deputyCommanderIdPhone = deputyCommanderIdPhone;
    }

    public String getHolidayPersons() {
        return holidayPersons;
    }

    public void setHolidayPersons(String holidayPersons) {
        this.holidayPersons = holidayPersons;
    }

    public String getCommanderId() {
        return commanderId;
    }

    public void setCommanderId(String commanderId) {
        this.commanderId = commanderId;
    }

    public String getAttendenceId() {
        return attendenceId;
    }

    public void setAttendenceId(String attendenceId) {
        this.attendenceId = attendenceId;
    }

    public List<AttendenceRoleBean> getPersonRoleList() {
        return personRoleList;
    }

    /**
     * Stores the caller's list directly, so later edits the caller makes to it are visible through
     * getPersonRoleList. An empty list stays distinct from null.
     */
    public void setPersonRoleList(List<AttendenceRoleBean> personRoleList) {
        this.personRoleList = personRoleList;
    }
}
