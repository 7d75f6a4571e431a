/*
 * Holds a person's name, phone and role name, any of which may be null.
 */
package com.telvarix.doctor.data

data class PowPerson(var personName:String?,var personPhone:String?,var personRoleName:String?)
