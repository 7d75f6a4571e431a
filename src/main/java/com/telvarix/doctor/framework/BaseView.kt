/*
 * View hooks for setup and request phases, empty by default; promptMsg shows a short toast using
 * the application instance.
 */
package com.telvarix.doctor.framework

import android.widget.Toast
import com.telvarix.doctor.app.SampleApplicationLike

interface BaseView {
    fun onInitViewStarted() {

    }

    fun onInitViewCompleted() {

    }

    fun onRequestStarted() {

    }

    fun onRequestCompleted() {

    }

    fun promptMsg(msg: String) {
        Toast.makeText(SampleApplicationLike.instance,msg,Toast.LENGTH_SHORT).show()
    }
}
