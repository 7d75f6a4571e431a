/*
 * Holds nullable handle strings and a weight, two flags defaulting to false, and a required
 * non-null list of PharmacyListData entries.
 */
package com.telvarix.doctor.data

import java.util.ArrayList

data class PharmacyData(
    var handleId: String?,
    var templateNo: String?,
    var handleType: String?,
    var whetherHandle: String?,
    var weight: String?,
    var isChoose: Boolean = false,
    var isSelect: Boolean = false,
    var tisanesList: ArrayList<PharmacyListData>

)
