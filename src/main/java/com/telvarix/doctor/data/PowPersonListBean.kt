/*
 * Groups a nullable list of PowerPersonBean entries under a nullable unit name.
 */
package com.telvarix.doctor.data

import java.util.ArrayList

data class PowPersonListBean(var unitName: String?, var list: ArrayList<PowerPersonBean>?)
