/*
 * Immutable drug record pairing integer identifiers and name fields with Double amounts such as
 * buying, adjusted and per-doctor prices; no property is nullable.
 */
package com.telvarix.doctor.data

data class MedicineListData(
    val adjustedPrices: Double,
    val buyingPrice: Double,
    val calculate: Int,
    val drugId: Int,
    val drugName: String,
    val entityDoctorPrice: Double,
    val notboundVirtualDoctorPrice: Double,
    val repertory: Double,
    val tisanesCenterId: Int,
    val tisanesDrugId: Int,
    val unitName: String,
    val virtualDoctorPrice: Double
)
