/*
 * Carries one person's details, including a view count, all as nullable strings.
 */
package com.telvarix.doctor.data

data class FollowFocusBean(
    var personName: String?,
    var personPhone: String?,
    var personId: String?,
    var viewCount: String?,
    var unitName: String?
)
