package com.telvarix.doctor.http

/**
 * Callback for failed requests; both code and error may be null.
 */
interface OnHttpError {
    /**
     * 网络请求错误
     * @param code 错误码
     * @param error 错误信息
     */
    fun onError(httpCode: HttpCode, code: String?, error: String?)
}
