/*
 * Maps HTTP status codes and negative client-side failure codes to enum constants, each carrying a
 * user-facing tip, some empty.
 */
package com.telvarix.doctor.http

enum class HttpCode private constructor(private var code: Int, val errorTip: String) {

    /*
      RESPONSE STATUS
    */
    STATUS_OK(200, "请求成功"),

    /*
      Error response
    */
    UNAUTHORIZED(401, ""),
    FORBIDDEN(403, ""),
    NOT_FOUND(404, ""),
    REQUEST_TIMEOUT(408, "请求超时，请稍后再试"),

    /*
      Server response
    */
    INTERNAL_SERVER_ERROR(500,"服务器异常，请稍后再试"),
    BAD_GATEWAY(502, ""),
    SERVICE_UNAVAILABLE(503, ""),
    GATEWAY_TIMEOUT(504, ""),

    /*
    HTTP ERROR CODE
  */
    UNKNOWN(-1, "未知错误"),
    DNS_ERROR(-2, "DNS错误"),

    /*
    HTTP ERROR CODE
  */
    NETWORK_NOT_CONNECTED(-3,"网络连接失败，请检查当前网络配置");

    /**
     * Read-only access to the private code.
     */
    val value: Int
        get() = this.code

    companion object {
        /**
         * Returns the first constant whose code matches, else UNKNOWN; mapIntValue(404) gives
         * NOT_FOUND, mapIntValue(418) gives UNKNOWN.
         */
        fun mapIntValue(code: Int): HttpCode {
            val codes = HttpCode.values()
            for (c in codes.toList().filter { it.code == code }) {
                return c
            }
            return HttpCode.UNKNOWN
        }
    }
}
