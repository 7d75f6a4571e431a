/*
 * Holds one record of mutable, nullable fields, so readers must handle absent values; implementing
 * Serializable lets instances be written with Java object serialization.
 */
package com.telvarix.doctor.data

import java.io.Serializable

/**
 * equals, hashCode and copy use all 22 constructor fields. Only recommend is numeric; price and
 * tisanesCenterSumScore are strings and need parsing before arithmetic.
 */
data class PharmacyListData(
    var tisanesCenterHandleId: String?,
    var tisanesCenterId: String?,
    var price: String?,
    var tisanesCenterNumber: String?,
    var tisanesCenterName: String?,
    var tisanesCenterAddress: String?,
    var tisanesCenterCoordinate: String?,
    var tisanesCertificateNumber: String?,
    var tisanesPrincipal: String?,
    var tisanesPrincipalPhone: String?,
    var tisanesPhone: String?,
    var tisanesLogisticsPrincipal: String?,
    var tisanesLogisticsPrincipalPhone: String?,
    var tisanesDrugPrincipal: String?,
    var tisanesDrugPrincipalPhone: String?,
    var tisanesLogo: String?,
    var miseImage1: String?,
    var miseImage2: String?,
    var miseImage3: String?,
    var recommend: Double?,
    var tisanesCenterSumScore: String?,
    var remark: String?

) : Serializable
