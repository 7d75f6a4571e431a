/*
 * Details of a failed HTTP call; the error body also becomes the exception message.
 */
package com.telvarix.doctor.http

data class APIErrorException (var url: String? = null, var method: String? = null,
                              val query: String? = null, var statusCode: String? = null,
                              var error: String? = null
) : RuntimeException(error)
