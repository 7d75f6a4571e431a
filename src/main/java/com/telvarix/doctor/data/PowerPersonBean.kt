/*
 * Describes one person by name and phone plus the unit name and id, all nullable.
 */
package com.telvarix.doctor.data

data class PowerPersonBean(var personName:String?,var personPhone:String?,var unitName:String?,var unitId:Int?)
