package com.telvarix.doctor.util

import android.util.Log

/**
 * Debug and error logging with a default tag; any value is logged through its toString().
 */
object KLog {
    private const val TAG = "KLog"

    fun d(msg: Any?) = d(TAG, msg)

    fun d(tag: String, msg: Any?) {
        Log.d(tag, msg.toString())
    }

    fun e(msg: Any?) = e(TAG, msg)

    fun e(tag: String, msg: Any?) {
        Log.e(tag, msg.toString())
    }
}
