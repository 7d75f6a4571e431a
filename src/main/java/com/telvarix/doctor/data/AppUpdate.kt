/*
 * Mutable holder of six nullable strings, all required by the constructor because none has a
 * default.
 */
package com.telvarix.doctor.data

data class AppUpdate(
    var versionNo: String?,
    var versionName: String?,
    var appPackageUrl: String?,
    var appPackageType: String?,
    var remark: String?,
    var releaseTime: String?,
)
