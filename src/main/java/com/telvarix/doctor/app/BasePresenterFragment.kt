package com.telvarix.doctor.app

import android.os.Bundle
import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView
import com.telvarix.doctor.http.HttpCode
import java.lang.reflect.ParameterizedType

/**
 * function:基类Fragment with a presenter, the fragment counterpart of BasePresenterActivity.
 */
abstract class BasePresenterFragment<V : BaseView, P : BasePresenter<V>> : BaseFragment() {

    /**
     * Built by reflection from the second type argument, P, which needs a public no-arg
     * constructor; null if that fails, and every presenter call is then skipped.
     */
    @Suppress("UNCHECKED_CAST")
    protected val mPresenter: P? by lazy {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as? Class<*>
        try {
            type?.newInstance() as P?
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The presenter gets its view here, before initView runs in onActivityCreated.
     */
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

    /**
     * 重载此方法 返回具体的 View 其实就是 this
     */
    abstract fun presenterView(): V?

    /**
     * A failure that no presenter callback took: its message is shown.
     */
    override fun onError(httpCode: HttpCode, code: String?, error: String?) {
        promptError(error)
    }
}
