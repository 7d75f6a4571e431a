package com.telvarix.doctor.data

/**
 * Flags isEnd and isRestart are strings "0"/"1", not booleans. Every field is nullable, so callers
 * must null-check before use.
 */
data class TravelCoordinate(var vehicleCoordinate: String?,//车牌
                            var isEnd: String?,//是否结束 0否  1是
                            var longitude: Double?,//经度
                            var latitude: Double?,        //纬度
                            var speed: Float?,//速度 m/s
                            var time: Long?,//时间戳
                            var bearing: Float?,//方向
                            var isRestart: String?//是否重新开启行程 0否  1是
)
