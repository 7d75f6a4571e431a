/*
 * Holds a picture's nullable path with integer type and id values as one mutable record.
 */
package com.telvarix.doctor.data

data class PictureBean(var picturePath:String?,var pictureType:Int,var pictureId:Int)
