/*
 * Pairs an HTTP status category with the server's error detail.
 */
package com.telvarix.doctor.http

data class ExceptionWrapper(var httpCode: HttpCode , var ex: ServerException)  : Exception()
