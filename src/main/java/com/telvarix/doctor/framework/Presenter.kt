/*
 * Lifecycle callbacks every presenter implements: start, stop and destroy.
 */
package com.telvarix.doctor.framework

interface Presenter {
    fun onStart()
    fun onStop()
    fun onDestroy()}
