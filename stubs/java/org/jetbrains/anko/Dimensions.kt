// Stand-in for Anko (org.jetbrains.anko, not served here): dp to px.
package org.jetbrains.anko

import android.content.Context

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
