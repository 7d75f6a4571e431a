package com.telvarix.doctor.data

/**
 * Only solution is non-null, so it must always be supplied. Equals and hashCode cover all 22 vars,
 * so changing one alters a stored instance's hash.
 */
data class DangerPlanchildBean(
    var dangerousId: String?,//	危险化学品编号
    var alias: String?,//	别名
    var appearance: String?,//	外表
    var boilingPoint: String?,//	沸点
    var chemicalsName: String?,//	化学品名称
    var chemicalsType: String?,//	化学品类别
    var chemicalsTypeName: String?,//	化学品类别名称
    var createBy: String?,//	创建人
    var createDate: String?,//	创建时间
    var dangerous: String?,//	主要危害
    var englishName: String?,//	英文名
    var internationalCode: String?,//	国际代码
    var lastUpdateBy: String?,//	更新人
    var lastUpdateDate: String?,//	更新时间
    var mainUses: String?,//	主要用途和使用部位
    var meltingPoint: String?,//	熔点
    var molecularWeight: String?,//	分子量号
    var picture: String?,//	化学品图片
    var solubility: String?,//	溶解性
    var solution: String,//	急救措施
    var status: String?,
    var vaporPressure: String?,//蒸气压
) {

}
