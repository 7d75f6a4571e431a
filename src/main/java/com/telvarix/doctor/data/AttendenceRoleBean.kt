/*
 * Mutable record of nine nullable strings; every property defaults to null except personPhone,
 * which callers must always pass, even if only as null.
 */
package com.telvarix.doctor.data

data class AttendenceRoleBean(
    var baseCodeValue: String? = null,
    var baseName: String? = null,
    var personName: String? = null,
    var personPhone: String?,
    var attendenceDetailPersonId: String? = null,
    var personRoleName: String? = null,
    var attendenceDetailId: String? = null,
    var personRole: String? = null,
    var personId: String? = null,
)
