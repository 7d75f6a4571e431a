package com.telvarix.doctor.data

/**
 * Every field is nullable. vehicleList applies when the transfer mode is vehicles; imageList
 * applies when it is vouchers.
 */
data class DocReportChildBean(
    //接触人员
    var personName: String?,
    //上报时间
    var reportDate: String?,
    //上报单位
    var unitName: String?,
    //转运方式
    var dispatchCount: String?,
    //沟通方式
    var contentType: String?,
    //沟通内容
    var content: String?,
    //接触时间
    var createDate: String?,
    //转送单位
    var dispatchUnitName: String?,
    //语音路径
    var voicePath: String?,
    //通话时间
    var callTime: String?,
    var timeStamp: String?,
    //转运方式为：转运车辆
    var vehicleList: ArrayList<CarVehicle>?,
    //转运方式为：转运凭证
    var imageList: ArrayList<String>?
)
