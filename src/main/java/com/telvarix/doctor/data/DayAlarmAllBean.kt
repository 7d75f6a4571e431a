/*
 * Carries alarm counts as nullable strings for one unit, plus a nullable list of DayAlarmUnitBean
 * entries.
 */
package com.telvarix.doctor.data

data class DayAlarmAllBean(
    var alarmCount: String?,
    var fireAlarmCount: String?,
    var succourAlarmCount: String?,
    var rescueAlarmCount: String?,
    var unitId: String?,
    var unitName: String?,
    var brigadeCountList: ArrayList<DayAlarmUnitBean>?
)
