package com.telvarix.doctor.util

/**
 * App-wide constants and the request maps the presenters fill before each call.
 */
object SJKJ {
    /** One shared map: cleared, filled, then turned into a request body. */
    val hashMap = HashMap<String, String>()
    val hashMapObj = HashMap<String, Any>()

    /** Page count of the last list answer. */
    var currentPageCount: String = "0"

    /** Prescription solutions, by customSolutions (1-based). */
    val solutions = arrayOf("汤剂", "颗粒剂", "膏方", "丸剂", "散剂")

    const val TEST_ACCOUNT = "18800000000"
    const val Intent_Data = "data"

    /** The backend's base URL: one setting (system property "telvarix.server"), this machine's loopback by default. */
    val BASE_API_SERVER_URL: String get() = System.getProperty("telvarix.server") ?: "http://127.0.0.1:8086/his/"
    val BASE_IMAGE_URL get() = BASE_API_SERVER_URL + "file/"
    val USER_AGREEMENT_URL get() = BASE_API_SERVER_URL + "page/agreement.html"
    val USER_COURSE_URL get() = BASE_API_SERVER_URL + "page/course.html"

    val WX_APP_ID = "wx0000000000000000"
    val WX_APP_SERECET = ""
}
