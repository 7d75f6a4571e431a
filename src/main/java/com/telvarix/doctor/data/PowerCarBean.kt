/*
 * Describes one vehicle by unit name and id, plate number and type name, all nullable.
 */
package com.telvarix.doctor.data

data class PowerCarBean(var unitName:String?,var unitId:Int?,var plateNumber:String?,var vehicleTypeName:String?)
