/*
 * Holds a unit name, nullable id and a choose flag.
 */
package com.telvarix.doctor.data

/**
 * Because choose defaults but sits before unitId, omitting choose requires passing unitId by name.
 */
data class UnitBean(var unitName: String?, var choose: Boolean = false, var unitId: String?)
