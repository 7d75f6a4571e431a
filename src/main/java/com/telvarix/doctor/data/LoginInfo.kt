/*
 * Immutable record of user account, contact and status fields plus a nested DotorVO; every
 * property is non-nullable.
 */
package com.telvarix.doctor.data

data class LoginInfo(
    val account: String,
    val doctorVO: DotorVO,
    val headImageUrl: String,
    val lastUpdateBy: Int,
    val lastUpdateDate: Long,
    val name: String,
    val password: String,
    val phone: String,
    val status: Int,
    val userId: String,
    val userType: Int
)
