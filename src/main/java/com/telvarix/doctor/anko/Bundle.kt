/*
 * Lets bundle[key] read a string value, throwing if the key is absent or does not hold a string.
 */
package com.telvarix.doctor.anko

import android.os.Bundle

operator fun Bundle.get(key: String): String {
    return getString(key)!!
}
