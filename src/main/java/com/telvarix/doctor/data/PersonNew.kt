/*
 * Holds a person's role and id, plus an attendence-detail id that defaults to null when omitted.
 */
package com.telvarix.doctor.data

data class PersonNew(
    var attendenceDetailPersonId: String? = null,
    var personRole: String?,
    var personId: String?
)
