/*
 * Holds one vehicle record for an alarm dispatch as a data class whose fields are all mutable,
 * nullable strings.
 */
package com.telvarix.doctor.data

data class AlarmDispatchVehicle(
    var dispatchVehicleId: String?,
    var vehicleId: String?,
    var vehicleName: String?,
    var vehicleTypeName: String?,
    var plateNumber: String?,
    var vehicleStatusName: String?,
    var contrails:String?
)
