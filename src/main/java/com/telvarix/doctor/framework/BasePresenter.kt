package com.telvarix.doctor.framework

/**
 * view stays null until assigned, so members must null-check it before each use.
 */
abstract class BasePresenter<V : BaseView> : Presenter {
    var view: V? = null
}
