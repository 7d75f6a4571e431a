/*
 * Declares RetailBuyMedicineActivity as a class with no body, members or supertype.
 */
package com.telvarix.doctor.mvp.activity

class RetailBuyMedicineActivity
