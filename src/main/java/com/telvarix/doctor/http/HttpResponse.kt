/*
 * Generic wrapper for a server reply: nullable mutable fields carry message text, a numeric code
 * and a typed payload, and companion constants supply code values to test against.
 */
package com.telvarix.doctor.http

/**
 * 项目通用接口返回结果格式
 *
 * @param <T> 数据类型
 */
class HttpResponse<T> {

    /**
     * 返回信息
     */
    var message: String? = null
    var msg: String? = null

    /**
     * 返回码
     */
    var code: Int? = null

    /**
     * 具体数据均放在此处
     */
    var data: T? = null

    /**
     * Holds the same type T as data, so either field may carry the payload.
     */
    var dataList: T? = null

    /**
     * 翻页信息
     */
    var page: String? = null

    companion object {

        /**
         * Int constants here can be compared with code directly, while the String constants
         * further down need converting first.
         */
        val CODE_SUCCESS = 10000
        val CODE_FALSE = 10001
        /**
         * 获取 token 成功
         */
        val CODE_GET_TOKEN_SUCCESS = 10002
        /**
         * Token 过期
         */
        val CODE_TOKEN_OVERDUE = 10004
        /**
         * 验证码 过期
         */
        val CODE_CODE_MSG_OVERDUE = 100022
        /**
         * 服务器异常
         */
        val CODE_SERVER_EXCEPTION = 100003

        /**
         * 参数错误
         */
        val CODE_PARAM_INVALI = "10004"

        val CODE_PARAM_NULL = "100041"

        /**
         * json解析错误
         */
        val CODE_JSON_PARSE_ERR = "-2"

        /**
         * session过期
         */
        val CODE_SESSION_EXPIRED = "9998"

        /**
         * 账号异常
         */
        val CODE_ACCOUNT_EXCEPTION = "7777"
    }
}
