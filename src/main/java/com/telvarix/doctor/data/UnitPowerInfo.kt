package com.telvarix.doctor.data

import java.util.ArrayList

/*****************
* 单位战力信息
 *@param personCount 总人数
 *@param personAlarmCount 警情人数
 *@param personVacationCount 休假人数
 *@param personStandbyCount 待命人数
 *@param vehicleCount 总车辆数
 *@param vehicleAlarmCount 警情车辆数
 *@param vehicleStandbyCount 待命车辆数
 *@param vehicleRepairCount 维修车辆数
*****************/
data class UnitPowerInfo(
    var unitId: String = "",
    var unitName: String = "",
    var captain: String = "",       /*队长*/
    var captainPhone: String = "",  /*队长电话*/
    var watchId:String = "",        /*值班领导编号*/
    var watchman: String = "",       /*值班人*/
    var watchmanPhone: String = "",  /*值班电话*/
    var personCount: String = "",
    var personAlarmCount: String = "",
    var personVacationCount: String = "",
    var personStandbyCount: String = "",
    var vehicleCount: String = "",
    var vehicleAlarmCount: String = "",
    var vehicleStandbyCount: String = "",
    var vehicleRepairCount: String = "",

    var vehicleTypeList: ArrayList<VehicleType>?,
    var roleList: ArrayList<PowPerson>?
)
