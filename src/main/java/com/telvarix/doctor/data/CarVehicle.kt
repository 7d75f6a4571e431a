/*
 * Mutable data class holding one vehicle's name, plate, type, status and several ids, plus a
 * selection flag.
 */
package com.telvarix.doctor.data

/**
 * Only isCheck has a default (false), and the nullable strings still must be passed explicitly.
 */
data class CarVehicle(var vehicleName: String?,
                      var plateNumber: String?,
                      var vehicleTypeName: String?,
                      var dispatchId: String?,
                      var isCheck: Boolean = false,
                      var vehicleId: String?,
                      var vehicleStatusName: String?,
                      var dispatchVehicleId: String?)
