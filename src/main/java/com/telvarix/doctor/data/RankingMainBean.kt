/*
 * Holds one entry of a ranking list, and every field may be null.
 */
package com.telvarix.doctor.data

/**
 * Counts and the update date are kept as strings, not numbers.
 */
data class RankingMainBean(
    var affiliationName: String?,
    var affiliationCount: String?,
    var affiliation: String?,
    var unitName: String?,
    var alarmApplyId: String?,
    var personId: String?,
    var alarmCount: String?,
    var unitId: String?,
    var personName: String?,
    var lastUpdateDate: String?
)
