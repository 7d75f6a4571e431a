package com.telvarix.doctor.http

/**
 * The server's own failure: its business code and message.
 */
class ServerException(var code: String, var msg: String?) : Exception(msg)
