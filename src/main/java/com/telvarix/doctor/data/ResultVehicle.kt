/*
 * Holds a person name with contactStartStart and contactStartEnd, all nullable strings.
 */
package com.telvarix.doctor.data

data class ResultVehicle(
    var contactStartStart: String?,
    var contactStartEnd: String?,
    var personName: String?
)
