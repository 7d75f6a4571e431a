/*
 * Wraps a ranking response with message, code and page strings.
 */
package com.telvarix.doctor.data

/**
 * dataList holds the listed entries; data holds one RankingSelfBean.
 */
data class RankingRootBean (
    var message: String?,
    var code: String?,
    var dataList: ArrayList<RankingMainBean>?,
    var page: String?,
    var data: RankingSelfBean?
)
