/*
 * A property delegate that builds one app Dialog on first read and caches it for later reads. It
 * takes the context from the owner, which may be a Context, a Fragment or a platform Dialog. The
 * optional initialize block runs once, right after creation, for one-time setup.
 */
package com.telvarix.doctor.anko

import android.content.Context

import androidx.fragment.app.Fragment

import com.telvarix.doctor.ui.Dialog

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DialogLazyBinder<T>(private val initialize: ((Dialog) -> Unit)? = null) :
        ReadOnlyProperty<T, Dialog> {

    private var mDialog: Dialog? = null

    override fun getValue(thisRef: T, property: KProperty<*>): Dialog {
        if (mDialog == null) {
            if (thisRef is Context) mDialog = Dialog(thisRef)
            // A Fragment owner must be attached when the property is first read, because its
            // activity is required here.
            if (thisRef is Fragment) mDialog = Dialog(thisRef.activity!!)
            if (thisRef is android.app.Dialog) mDialog = Dialog(thisRef.context)
            mDialog!!.setCanceledOnTouchOutside(false)
            initialize?.invoke(mDialog!!)
        }
        return mDialog!!
    }
}
