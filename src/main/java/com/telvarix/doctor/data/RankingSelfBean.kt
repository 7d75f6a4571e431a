/*
 * Holds a single person's and unit's ranking place and alarm count.
 */
package com.telvarix.doctor.data

/**
 * ranking is a nullable Int, while alarmCount stays a string.
 */
data class RankingSelfBean (
    var alarmCount:String?,
    var ranking:Int?,
    var unitId: String?,
    var unitName:String?,
    var personId:String?,
    var personName:String?
)
