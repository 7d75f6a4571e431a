/*
 * Activity base for MVP screens. It builds the presenter by reflection from the second type
 * argument of the subclass's generic superclass and hands it the view from presenterView in
 * onCreate. It then forwards onStart, onStop and onDestroy to the presenter. It also registers
 * itself with ActivityPageManager, wires the back buttons to finish, and sets title text while
 * making the status bar transparent in light mode.
 */
package com.telvarix.doctor.app

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.jaeger.library.StatusBarUtil
import com.telvarix.doctor.R
import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView
import com.telvarix.doctor.util.ActivityPageManager
import com.telvarix.zfy_common.widget.view.MediumBoldTextView
import java.lang.reflect.ParameterizedType

/**
 *
 * function:基类Activity
 */

abstract class BasePresenterActivity<V : BaseView, P : BasePresenter<V>> : BaseActivity() {

    protected val mPresenter: P? by lazy {
        // Index 1 is P. For example, class X : BasePresenterActivity<MyView, MyPresenter>() yields
        // MyPresenter.class.
        val type = (javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments[1] as? Class<*>
        return@lazy type?.let {
            try {
                // Needs a public no-argument constructor. Any failure leaves mPresenter null,
                // which is why every call on it is null-safe.
                it.newInstance() as P
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar()
        // This is normally the first read of mPresenter, so the lazy reflection runs here.
        mPresenter?.setView(presenterView())
        ActivityPageManager.getInstance().addActivity(this)
    }

    /**
     * 初始化标题
     */
    open fun initTitleBar() {
        val btnBack = findViewById<ImageView?>(R.id.iv_back) // 返回按钮
        // A layout without iv_back gets no back handler and no error.
        btnBack?.setOnClickListener { finish() }
    }

    fun toastMsg(@StringRes i: Int) {
        Toast.makeText(this, i, Toast.LENGTH_SHORT).show()
    }

    fun toastMsg(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Overrides the resource-id setTitle to write into tv_title instead of the window title.
     */
    override fun setTitle(title: Int) {
        val toolbarTitle = findViewById<MediumBoldTextView?>(R.id.tv_title) // 标题
        toolbarTitle?.setText(title)
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)

    }

    fun setTitle(title: String?) {
        val toolbarTitle = findViewById<MediumBoldTextView?>(R.id.tv_title) // 标题
        toolbarTitle?.text = title
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)

    }

    open fun setTitleAndBar(title: String?) {
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
        // Unlike initTitleBar, this looks up title_back and tv_title without null checks, so both
        // views must exist in the layout.
        findViewById<ImageView>(R.id.title_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = title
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
     *
     * @return View 具体实现接口的 View 其实就是 this
     */
    abstract fun presenterView(): V?

}
