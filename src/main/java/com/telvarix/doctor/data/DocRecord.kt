/*
 * Holds one report record as a mutable Kotlin data class, so equals, hashCode, copy and toString
 * cover every constructor field. Only isEditor, choose and isSend have defaults, so callers must
 * pass all the others.
 */
package com.telvarix.doctor.data

/**
 * Copy is shallow, so the three lists stay shared between copies. Changing any var also changes
 * hashCode, which matters for hashed collections.
 */
data class DocRecord(
        var personName: String?,//上报人名字
        var lastUpdateByName: String?,//上报人（最近修改人名字）
        var isEditor: Boolean = true,
        var unitName: String?,//入院单位
        var dispatchCount: String?,//车辆数量
        var reportDate: String?,//上报时间
        var changeData: String?,//上报内容
        var dispatchDate: String?,//救援时间
        var alarmDate: String?,
        var reportTypeName: String?,//上报类型（初报、续报、总结）
        var alarmName: String?,//伤亡人员
        var reportType: Int?,//上报类型（0-初报 1-续报 2-总结）
        var status: Int?,
        var index: Int?,//上报报送位置（初报后的第几个）
        var choose: Boolean=false,//是否选中状态
        var isShowTime: Boolean?,//是否显示上报时间
        var isView: Boolean?,
        var isSend: Boolean=false,//是否发送（false-草稿，true-待发送）
        var remark: String?,
        var documentReporId: String?,//上报单ID和车的报告id
        var isOperation: Boolean?,//是否上报人
        var vehicleList: ArrayList<CarVehicle>?,//车辆
        var writReportList: ArrayList<ReportBean>?,
        var resultList: ArrayList<ResultVehicle>?,
        var dataList: ArrayList<DocReportChildBean>?//上报信息
)
