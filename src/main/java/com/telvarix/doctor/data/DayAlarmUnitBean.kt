/*
 * Holds per-unit alarm counts as nullable strings; only alarmCount has a default, so every other
 * field must be passed.
 */
package com.telvarix.doctor.data

data class DayAlarmUnitBean(
    var alarmCount: String? = null,
    var unitName: String?,
    var fireAlarmCount: String?,
    var unitId: String?,
    var succourAlarmCount: String?,
    var rescueAlarmCount: String?
)
