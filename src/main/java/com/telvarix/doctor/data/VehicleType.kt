/*
 * Groups one vehicle type's count, code, name and vehicles for UnitPowerInfo.vehicleTypeList.
 */
package com.telvarix.doctor.data

import java.util.ArrayList

/**
 * Fields are nullable without defaults, so every constructor call must pass all four.
 */
data class VehicleType(var vehicleCount: Int?,
                       var vehicleType: Int?,
                       var vehicleTypeName: String?,
                       var vehicleList: ArrayList<CarVehicle>?)
