/*
 * Click listeners throttled with RxBinding: throttleFirst passes the first click and drops further
 * clicks within 200 ms. Each passed click calls the action with this view.
 */
package com.telvarix.doctor.anko

import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

// ----------------------------------------------------------------------------------------------
// --- view
// ----------------------------------------------------------------------------------------------

fun View.onSingleClick(action:(v:View)->Unit){
    RxView.clicks(this)
        .throttleFirst(200, TimeUnit.MILLISECONDS)
        .subscribe( object: Consumer<Any> {
            override fun accept(t: Any?) {
                action.invoke(this@onSingleClick)
            }
        })
}

fun View.onSingleClick(action: View.OnClickListener){
    RxView.clicks(this)
        .throttleFirst(200, TimeUnit.MILLISECONDS)
        .subscribe(object: Consumer<Any> {
            override fun accept(t: Any?) {
                action.onClick(this@onSingleClick)
            }
        })
}
