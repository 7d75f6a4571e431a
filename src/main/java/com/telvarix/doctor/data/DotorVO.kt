/*
 * Holds one doctor's profile as a single mutable value object that Java serialization can write
 * and read as one unit.
 */
package com.telvarix.doctor.data

import java.io.Serializable

/**
 * Equals, hashCode, toString and copy are generated over all 27 constructor properties. Each one
 * is a non-null var with no default, so every value must be given at construction. Changing a
 * field after using the object as a hash key breaks lookups.
 */
data class DotorVO(
        var STATUS: Int,
        var passwordStatus: Int,
        var areasExpertise: String,
        var iMDefaultPassword: String,
        var iMDefaultAccount: String,
        var headSculpture: String,
        var cardFaceA: String,
        var cardFaceB: String,
        var cardNo: String,
        var clinicId: String,
        var clinicName: String,
        var clinicNo: String,
        var consultationFees: String,
        var contactsPhone: String,
        var defaultProfitMultiples: Double,
        var detailsAddress: String,
        var doctorId: String,
        var doctorName: String,
        var doctorNo: String,
        var occupationStartDate: String,
        var shippingTemplate: String,
        var titleCode: String,
        var titleName: String,
        var userId: String,
        var phone: String,
        var practicePlace: String,
        var signatureImg: String
) : Serializable
