/*
 * Formats a date with the given SimpleDateFormat pattern and a Chinese locale; an exception while
 * formatting yields null.
 */
package com.telvarix.doctor.anko

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.toDateString(format: String): String? {
    val formatter = SimpleDateFormat(format, Locale.CHINA)
    return try {
        formatter.format(this)
    } catch (e: Exception) {
        null
    }
}
