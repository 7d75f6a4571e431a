/*
 * Holds one record as a flat set of nullable, mutable properties, with no logic or validation of
 * its own.
 */
package com.telvarix.doctor.data

/**
 * As a data class, equals, hashCode, copy and toString use all thirty-six constructor properties,
 * pictureList included through ArrayList's element-wise equality. Every other property is a
 * nullable String, so any times, phone numbers or amounts stay raw text for callers to parse.
 */
data class LocalColloctionBean(
    var placeTypeName: String?,
    var catchFireTime: String?,
    var catchFireUnitName: String?,
    var contactManPhone: String?,
    var firstDiscoverer: String?,
    var sceneResponsiblePerson: String?,
    var otherRelevantPersons: String?,
    var placeType: String?,
    var collectId: String?,
    var initialFuels: String?,
    var fireArea: String?,
    var directEconomicLoss: String?,
    var insurance: String?,
    var initialFirstPlace: String?,
    var fireSpreadProcess: String?,
    var fireScenePersonsActivities: String?,
    var fireElectricitySituation: String?,
    var partySignTime: String?,
    var partySignStr: String?,
    var statisticiansSignTime: String?,
    var statisticiansSignStr: String?,
    var remark: String?,
    var lastUpdateBy: String?,
    var pictureArrStr: String?,
    var draftingArrStr: String?,
    var statisticiansSign: String?,
    var partySign: String?,
    var alarmApplyId: String?,
    var collectCode: String?,
    var registerId: String?,
    var alarmDate: String?,
    var caseAddress: String?,
    var caseAddressCoordinate: String?,
    var alarmPeopleName: String?,
    var alarmPeoplePhone: String?,
    var pictureList: ArrayList<PictureBean>?
)
