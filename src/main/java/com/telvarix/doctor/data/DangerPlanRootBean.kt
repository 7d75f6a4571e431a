/*
 * Selectable group of DangerPlanchildBean items under one base name and id; isChoose starts false.
 */
package com.telvarix.doctor.data

data class DangerPlanRootBean(var baseName: String?, var baseId: String?, var isChoose: Boolean = false, var dangerCheicList: ArrayList<DangerPlanchildBean>)
