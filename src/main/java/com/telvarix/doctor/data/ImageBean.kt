/*
 * Image entry whose path is untyped (Any?), with optional resource, type and pictureId.
 */
package com.telvarix.doctor.data

data class ImageBean(var path: Any? = null,var resource:Int? = null,var type: Int?, var pictureId: Int?)
