/*
 * Holds a presenter's attached view, null until set or after detaching.
 */
package com.telvarix.doctor.framework

abstract class BasePresenter<V : BaseView> : Presenter {
    @get:JvmName("view") @set:JvmName("view") var view: V? = null
    fun getView(): V? = view
    fun setView(view: V?) { this.view = view }
}
