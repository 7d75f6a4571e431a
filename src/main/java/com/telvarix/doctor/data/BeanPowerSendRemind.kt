/*
 * Only personPhone and unitName accept null, yet all four values must be passed.
 */
package com.telvarix.doctor.data

data class BeanPowerSendRemind(
    var personPhone: String?,
    var unitName: String?,
    var personName: String,
    var unitId: String
)
