/*
 * Activity base without a presenter. onCreate runs beforeSetContentView, sets the layout from
 * getLayoutId, binds ButterKnife views, then calls initView, and onDestroy releases the binding.
 * It also offers an error toast and a status bar tint helper.
 */
package com.telvarix.doctor.app

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import butterknife.ButterKnife
import butterknife.Unbinder
import com.aries.library.fast.util.ToastUtil
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.telvarix.doctor.util.SystemBarTintManager

/**
 *
 * function:基类Activity
 */

abstract class BaseSimpleActivity : RxAppCompatActivity() {
    protected var mUnBinder: Unbinder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeSetContentView(savedInstanceState)
        setContentView(getLayoutId())
        // Binding must follow setContentView because ButterKnife looks views up in the inflated
        // layout. This lets initView use the bound fields.
        mUnBinder = ButterKnife.bind(this)
        initView(savedInstanceState)
    }

    /**
     * 设置视图之前
     */
    fun beforeSetContentView(savedInstanceState: Bundle?) {

    }

    /**
     * 置入视图文件ID
     */
    protected abstract fun getLayoutId(): Int

    /**
     * 初始化视图
     */
    protected abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 弹出错误信息
     */
    fun promptError(error: String?) {
        if (!error.isNullOrBlank()) {
            // Null and blank text return early, so the !! here cannot fail.
            ToastUtil.show(error!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != mUnBinder)
            mUnBinder!!.unbind()
    }

    /**
     * 设置标题栏背景，便于沉浸式
     */
    protected fun setTranslucentStatus(color: Int) {
        // Below KitKat the translucent flag is skipped, but the tint manager is still set up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true)
        }
        val tintManager = SystemBarTintManager(this)
        tintManager.isStatusBarTintEnabled = true
        tintManager.setStatusBarTintResource(color)
    }

    /**
     * android 4.4 沉浸式
     */
    @TargetApi(19)
    private fun setTranslucentStatus(on: Boolean) {
        val win = window
        val winParams = win.attributes
        val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        if (on) {
            // OR sets the translucent-status bit, and AND with the inverse clears only that bit.
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        // Assigning the attributes back is what applies the changed flags to the window.
        win.attributes = winParams
    }
}
