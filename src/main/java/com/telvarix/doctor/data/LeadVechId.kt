/*
 * Mutable holder of dispatch identifiers; only alarmApplyId is non-nullable.
 */
package com.telvarix.doctor.data

data class LeadVechId(
    var dispatchId: String?,
    var alarmApplyId: String,
    var unitId: String?,
    var dispatchVehicleId: String?
)
