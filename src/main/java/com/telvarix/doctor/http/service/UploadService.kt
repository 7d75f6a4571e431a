/*
 * Retrofit service that posts a raw request body to the call-info upload endpoint.
 */
package com.telvarix.doctor.http.service

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UploadService {

    @POST("cdp/rest/fileUpload/uploadFileService/uploadCallInfo")
    fun upLoad(@Body body : RequestBody): Call<ResponseBody>
}
