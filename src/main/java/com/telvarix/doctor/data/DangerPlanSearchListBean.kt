/*
 * Search-result entry holding a chemical's name, alias and dangerousId; every field is nullable.
 */
package com.telvarix.doctor.data

data class DangerPlanSearchListBean(var chemicalsName: String?, var dangerousId: String?, var aliasName: String?)
