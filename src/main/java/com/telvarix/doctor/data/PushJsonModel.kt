/*
 * Holds one flat record of text values plus one Int and one Long, with value-based equality and
 * copying from the data class.
 */
package com.telvarix.doctor.data

/**
 * Every property is a mutable var; personName is the only non-nullable one, so it must always be
 * given a value.
 */
data class PushJsonModel(
    var dispatchId: String?,
    var alarmApplyId: String?,
    var alarmLevel: String?,
    var caseAddress: String?,
    var alarmType: String?,
    var alarmRemark: String?,
    var dispatchStatus: String?,
    var alarmPeopleName: String?,
    var alarmPeoplePhone: String?,
    var caseAddressCoordinate: String?,
    var unitName:String?,
    var lat: String?,
    var lon: String?,
    var descriptionMessage: String?,
    var time: String?,
    var unitId: String?,
    var alarmStatus:Int?,
    var personBy: String?,
    var personName:String,
    var timeStamp: Long?
)
