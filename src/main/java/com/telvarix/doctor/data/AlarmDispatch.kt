/*
 * Data class for a dispatched unit: its identity, leader, presence flag, and location as string
 * longitude and latitude, plus its list of dispatched vehicles. Only the vehicle list is
 * non-nullable.
 */
package com.telvarix.doctor.data

data class AlarmDispatch(
        var unitCoordinate: String?,
        var unitId: String?,
        var unitName: String?,
        var leadingVehicle: String?,
        var personName: String?,
        var isPresent: Int?,
        var unitTypePath: String?,
        var longitude: String?,
        var latitude: String?,
        var leaderPhone: String?,
        var trid: String?,
        var alarmDispatchVehicleList: ArrayList<AlarmDispatchVehicle>
)
