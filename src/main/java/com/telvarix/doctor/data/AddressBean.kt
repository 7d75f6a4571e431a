/*
 * Serializable address record whose name, phone and address fields start with sample placeholder
 * values, while ifFirst and the ID fields start null.
 */
package com.telvarix.doctor.data

import java.io.Serializable

class AddressBean : Serializable {
    var ifFirst: String? = null
    var suffererAddressId: String? = null
    var suffererId: String? = null
    var userId: String? = null
    var consigneeName: String? = "示例"
    var consigneePhone: String? = "13800000000"
    var suffererAddress: String? = "示例省-示例市-示例区-示例路1号"
}
