package com.telvarix.doctor.http

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Request bodies for UserService: every POST carries its parameters as one JSON object.
 */
object RetrofitHelper {

    private val gson = Gson()
    private val JSON: MediaType? = MediaType.parse("application/json; charset=utf-8")

    /**
     * The map's entries as a JSON object.
     */
    fun getBody(map: Map<String, *>): RequestBody = getBodys(map)

    /**
     * Any request bean (or map) as JSON.
     */
    fun getBodys(obj: Any): RequestBody = RequestBody.create(JSON, gson.toJson(obj))
}
