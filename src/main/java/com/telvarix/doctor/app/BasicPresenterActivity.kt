/*
 * Base activity that builds its presenter by reflection from the second type argument of its
 * direct superclass. It attaches the view from presenterView() in onCreate and forwards start,
 * stop and destroy to the presenter.
 */
package com.telvarix.doctor.app

import android.os.Bundle

import com.aries.library.fast.basis.BasisActivity
import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

import java.lang.reflect.ParameterizedType

abstract class BasicPresenterActivity<V : BaseView, P : BasePresenter<V>> : BasisActivity() {

    abstract fun presenterView(): V?

    // Instantiates the presenter from the second generic type argument of the subclass
    @Suppress("UNCHECKED_CAST")
    protected val mPresenter: P? by lazy {
        // The cast fails unless the subclass itself names concrete types. A presenter class
        // without a usable no-argument constructor yields null, which makes every forwarded call a
        // no-op.
        val presenterClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as? Class<*>
        try {
            presenterClass?.newInstance() as P?
        } catch (e: Exception) {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter?.setView(presenterView())
    }

    override fun onStart() {
        super.onStart()
        mPresenter?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mPresenter?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.onDestroy()
    }
}
