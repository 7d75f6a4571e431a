/*
 * Declares a class with no supertype, members or behavior.
 */
package com.telvarix.doctor.mvp.presenterImpl

class BankAccountSubmitPreImpl
