/*
 * Carries two nullable Boolean flags, nested as the data field of DocReportModel.
 */
package com.telvarix.doctor.data

data class DocReportData(
    var isFile: Boolean?,
    var isJurisdiction: Boolean? //true，接收上报警告，false，不接收
)
