/*
 * Extensions that attach a TextWatcher reacting to only one of its three callbacks, with the other
 * two left empty, plus a clear helper. Each call adds a new watcher instead of replacing an
 * earlier one. Calling it again on the same field, for example in a rebound list row, stacks
 * handlers that all fire.
 */
package com.telvarix.doctor.anko

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * If action is null, the watcher is still added but does nothing.
 */
fun EditText.beforeTextChanged(action: ((s: CharSequence?, start: Int, count: Int, after: Int)-> Unit)? = null){
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            action?.invoke(s,start,count,after)
        }

        override fun afterTextChanged(s: Editable?) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    })
}

fun EditText.afterTextChanged(action: ((s: Editable?)-> Unit)? = null){
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            action?.invoke(s)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    })
}

fun EditText.onTextChanged(action: ((s: CharSequence?, start: Int, before: Int, count: Int)-> Unit)? = null){
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            action?.invoke(s,start,before,count)

        }

    })
}

/**
 * Setting empty text still fires every attached watcher, so handlers added by these extensions run
 * on clear.
 */
fun EditText.clear(){
    this.setText("")
}
