/*
 * Holds two mutable, non-null Int values, both required when constructing.
 */
package com.telvarix.doctor.data

data class AttendCount(
    var dutyCount: Int,
    var dutyState: Int,
)
