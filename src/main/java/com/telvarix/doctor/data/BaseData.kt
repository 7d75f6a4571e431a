/*
 * Three nullable strings that all default to null, so BaseData() builds an empty instance.
 */
package com.telvarix.doctor.data

data class BaseData(
    var baseName: String? = null,
    var baseCode: String? = null,
    var baseCodeValue: String? = null,
)
