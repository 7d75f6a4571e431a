/*
 * Describes one picture's path, capture time, size and selected flag; it is Java-serializable.
 */
package com.telvarix.doctor.data

import java.io.Serializable

data class Image(var path: String, var dateTaken: Long = 0, var width: Int, var height: Int, var choose: Boolean = false) : Serializable
