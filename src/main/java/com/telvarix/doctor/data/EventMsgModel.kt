/*
 * Pairs an integer event type with a payload of any type, or null.
 */
package com.telvarix.doctor.data

data class EventMsgModel(
    var eventType: Int,
    var eventMessage: Any?
)
