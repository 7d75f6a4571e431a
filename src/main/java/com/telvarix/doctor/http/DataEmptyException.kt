/*
 * Signals a successful response whose data and dataList are both null.
 */
package com.telvarix.doctor.http

class DataEmptyException : Exception()
