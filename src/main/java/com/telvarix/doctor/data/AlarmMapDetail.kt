package com.telvarix.doctor.data

import java.util.ArrayList

/**
 * 类名： AlarmMapDetail
 **/
data class AlarmMapDetail(
    var alarmApplyId: String?,
    var alarmPeopleName: String?,
    var alarmPeoplePhone: String?,
    var alarmDate: String?,
    var alarmDataStamp: String?,
    var caseAddress: String?,
    var newCaseAddress: String?,
    var caseAddressCoordinate: String?,//当前地址经纬度
    var newCaseAddressCoordinate: String?,
    var alarmTypeName: String?,
    var dispatchCount: String?,
    var alarmType: Int?,
    var alarmLevel: String?,
    var personId: String?,
    var wyTeamId: String?,
    var browseNumber: String?,
    var personName: String?,
    var alarmRemark: String?,
    var unitName: String?,
    var dispatchId: String?,
    var alarmDispatchList: ArrayList<AlarmDispatch>?
)
