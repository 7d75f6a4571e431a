package com.telvarix.doctor.anko

import android.content.Context
import androidx.fragment.app.Fragment
import com.telvarix.doctor.ui.Dialog
import com.telvarix.doctor.ui.LoadingDialog
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A ui.Dialog made on first read from the owner (a Context, a Fragment or a Dialog), then init
 * applied to it.
 */
fun <T> T.bindDialog(init: (Dialog.() -> Unit)? = null): DialogLazyBinder<T> = DialogLazyBinder(init)

/**
 * The same, with the owner named explicitly.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("bindDialogWithOwner")
fun <T> bindDialog(owner: T, init: Dialog.() -> Unit): DialogLazyBinder<T> = DialogLazyBinder(init)

/**
 * A LoadingDialog made on first read from the owner (a Context, a Fragment or a Dialog).
 */
fun <T> T.bindLoadingDialog(): ReadOnlyProperty<T, LoadingDialog> = object : ReadOnlyProperty<T, LoadingDialog> {
    private var dialog: LoadingDialog? = null

    override fun getValue(thisRef: T, property: KProperty<*>): LoadingDialog {
        if (dialog == null) {
            val context: Context = when (thisRef) {
                is Context -> thisRef
                is Fragment -> thisRef.requireActivity()
                is android.app.Dialog -> thisRef.context
                else -> throw IllegalStateException("No context for a loading dialog in $thisRef")
            }
            dialog = LoadingDialog(context)
        }
        return dialog!!
    }
}
