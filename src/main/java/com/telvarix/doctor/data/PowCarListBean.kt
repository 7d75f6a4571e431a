/*
 * Groups a nullable list of PowerCarBean entries under a nullable unit name.
 */
package com.telvarix.doctor.data

import java.util.ArrayList

data class PowCarListBean(var unitName:String?, var list: ArrayList<PowerCarBean>?)
