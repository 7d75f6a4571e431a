/*
 * Serializable bean pairing an operation name with a count, type, image resource and color string.
 */
package com.telvarix.doctor.data

import java.io.Serializable

data class ClinicOperateBean(var opetateName: String?, var count: Int = 0, var type: Int?, var imgResource: Int?, var backgroundColorSpan: String?) : Serializable
