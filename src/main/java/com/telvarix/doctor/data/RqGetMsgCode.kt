/*
 * Carries the phone number, request type and access token for a message-code request.
 */
package com.telvarix.doctor.data

data class RqGetMsgCode(var receivePhone: String,//手机号
                        var requestType: String,//请求类型
                        var accessToken: String) {//	用户身份唯一标识
    /**
     * Replaces the data-class default format, quoting each value inside braces.
     */
    override fun toString(): String {
        return "{receivePhone='$receivePhone',requestType='$requestType',accessToken='$accessToken'}"
    }
}
