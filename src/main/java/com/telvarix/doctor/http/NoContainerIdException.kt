/*
 * Unchecked exception carrying only a message, so callers aren't forced to catch it.
 */
package com.telvarix.doctor.http

class NoContainerIdException(message: String) : java.lang.RuntimeException(message)
