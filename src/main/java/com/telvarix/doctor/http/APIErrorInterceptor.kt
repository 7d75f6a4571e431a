/*
 * Reports unsuccessful responses without changing them: after the call proceeds, form fields are
 * flattened to text, and on failure URL, method, status and body go into APIErrorException, which
 * is posted to the crash reporter and logged.
 */
package com.telvarix.doctor.http

import com.tencent.bugly.crashreport.CrashReport
import com.telvarix.doctor.util.KLog
import java.io.IOException
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.HttpHeaders

class APIErrorInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val response = chain.proceed(request)
        var query = ""

        val requestBody = request.body()
        if (requestBody != null && requestBody is FormBody) {
            for (i in 0 until requestBody.size()) {
                // Names and values stay URL-encoded; fields a=1 and b=2 give "a = 1&b = 2&".
                query = query + requestBody.encodedName(i) + " = " + requestBody.encodedValue(i) + "&"
            }
        }
        if (!response.isSuccessful) {
            val url = request.url().toString()
            val method = request.method()
            val statusCode = response.code().toString()
            var error: String? = null
            if (HttpHeaders.hasBody(response)) {
                // peekBody copies the body, leaving the original readable by the caller.
                val responseBody = response.peekBody(Long.MAX_VALUE)
                if (responseBody != null) {
                    error = responseBody.string()
                }
            }
            val exception = APIErrorException(url, method, query, statusCode, error)
            CrashReport.postCatchedException(exception)
            KLog.e(exception.toString())
        }
        // The response is returned whether or not it failed.
        return response
    }
}
