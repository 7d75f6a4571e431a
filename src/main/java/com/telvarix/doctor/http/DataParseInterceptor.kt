/*
 * Unwraps a response envelope as an RxJava Function: a non-success code throws ExceptionWrapper
 * around a ServerException; otherwise it returns data, or dataList after storing the page count,
 * or throws DataEmptyException.
 */
package com.telvarix.doctor.http

import com.telvarix.doctor.util.SJKJ
import io.reactivex.functions.Function

class DataParseInterceptor<T> :Function<HttpResponse<T>,T>{


    override fun apply(result: HttpResponse<T>): T {
         if (!HttpResponse.CODE_SUCCESS.equals(result.code)) {
            // 包装服务器返回的错误信息
            throw ExceptionWrapper(HttpCode.STATUS_OK , ServerException(result.code.toString(), result.msg))
         }else {
             when {
                 // When both are present, data is returned.
                 result.data != null ->return  result.data!!
                 result.dataList != null -> {
                     // A missing page is stored as "0".
                     SJKJ.currentPageCount = result.page?:"0"
                     return result.dataList!!
                 }
                 result.data == null -> throw DataEmptyException()
                 result.dataList == null-> throw DataEmptyException()
                 else -> return  result.data!!
             }
         }
    }
}
