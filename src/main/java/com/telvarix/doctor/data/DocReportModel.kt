/*
 * Groups a message, a numeric code, DocReportData flags and an optional DocRecord list.
 */
package com.telvarix.doctor.data

data class DocReportModel(
    var message: String?,
    var code: Int?,
    var data: DocReportData?,
    var dataList: ArrayList<DocRecord>?
)
