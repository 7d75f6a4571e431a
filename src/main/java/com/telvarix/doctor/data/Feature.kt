/*
 * Holds one dated entry of paired day and night values, all as nullable, mutable strings.
 */
package com.telvarix.doctor.data

data class Feature(
    var date: String?,
    var week: String?,
    var dayweather: String?,
    var nightweather: String?,
    var daytemp: String?,
    var nighttemp: String?,
    var daywind: String?,
    var nightwind: String?,
    var daypower: String?,
    var nightpower: String?
)
