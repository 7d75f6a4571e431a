/*
 * Pairs a push type code and its name with a PushJsonModel payload, each nullable.
 */
package com.telvarix.doctor.data

data class PushBaseData(var pushType: Int?, var pushTypeName: String?, var pushData: PushJsonModel?)
