/*
 * Defines eight distinct integer event codes, 0x65 (101) through 0x6C (108), each one apart.
 */
package com.telvarix.doctor.data

object EventType {
    /**
     * Private setters stop callers outside this object from changing the codes, and nothing here
     * reassigns them.
     */
    var FRESH_WARN_LIST: Int = 0x65
        private set
    var FRESH_ATTENDEE: Int = 0x66
        private set
    var FRESH_REPORT_WARN: Int = 0x67
        private set
    var STOP_SERVICE: Int = 0x68
        private set
    var UPDATE_ATTENDEE: Int = 0x69
        private set
    var UPDATE_CAR: Int = 0x6A
        private set
    var CHANGE_LOCATION: Int = 0x6B
        private set
    var SHOW_ALARM: Int = 0x6C
        private set
}
