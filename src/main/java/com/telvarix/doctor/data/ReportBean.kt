/*
 * Holds a report's content, content type, person name and images.
 */
package com.telvarix.doctor.data

/**
 * createDate is a nullable Long; imageList holds plain strings.
 */
data class ReportBean(
    var content: String?,
    var contentType: String?,
    var createDate: Long?,
    var imageList: ArrayList<String>?,
    var personName: String?
)
