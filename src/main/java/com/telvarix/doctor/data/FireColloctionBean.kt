/*
 * Holds one fire incident record as text: when and where the fire started, the unit and its
 * contacts, place type, fuels, burned area, loss, insurance, signatures with their times, and the
 * linked alarm's date, address and caller.
 */
package com.telvarix.doctor.data

/**
 * Every property is a nullable var String, so any field may be absent and times, coordinates, area
 * and loss stay unparsed text; equals, hashCode and copy use all these properties, so editing one
 * changes the hash.
 */
data class FireColloctionBean(
        var registerId: String?,
        var registerCode: String?,
        var catchFireTime: String?,                   //起火时间
        var catchFireAddress: String?,               //起火地点
        var catchFireCoordinate: String?,           //GPS坐标
        var catchFireUnitName: String?,                    //单位名称
        var contactMan: String?,                      //联系人
        var contactManPhone: String?,                //联系电话
        var placeType: String?,                   //场所类型
        var initialFuels: String?,               //初期可燃物
        var fireArea: String?,                 //过火面积
        var directEconomicLoss: String?,                   //直接经济损失
        var insurance: String?,                       //保险情况
        var partyRemark: String?,                     //当事人备注
        var partySignTime: String?,                    //当事人签名时间
        var partySignStr: String?,                      //当事人签名
        var statisticiansSign: String?,                //统计员签名
        var partySign: String?,                      //当事人签名
        var statisticiansSignTime: String?,            //签名时间
        var statisticiansSignStr: String?,            //签名
        var remark: String?,
        var placeTypeName:String?,
        var lastUpdateBy:String?,
        var alarmApplyId:String?,
        var collectId:String?,
        var alarmDate:String?,                      //发现时间
        var caseAddress:String?,                //事发地址
        var caseAddressCoordinate:String?,                   //事发地址坐标
        var alarmPeopleName:String?,                   //报警人
        var alarmPeoplePhone:String?                   //联系电话
)
