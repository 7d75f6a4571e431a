/*
 * Base activity for screens built on FastLib's titled activity that also receive HTTP errors. It
 * gives two ways to toast an error message. It routes onError into the overridable onBeforeError
 * hook.
 */
package com.telvarix.doctor.app

import androidx.annotation.StringRes
import com.aries.library.fast.module.activity.FastTitleActivity
import com.aries.ui.view.title.TitleBarView
import com.telvarix.doctor.anko.bindDialog
import com.telvarix.doctor.anko.bindLoadingDialog
import com.telvarix.doctor.http.HttpCode
import com.telvarix.doctor.http.OnHttpError
import com.telvarix.doctor.util.ToastUtils
import org.jetbrains.anko.toast

abstract class BaseActivity : FastTitleActivity(), OnHttpError {

    val mLoadingDialog by bindLoadingDialog()
    /**
     * Built lazily through bindDialog with both buttons turned off and dismissal on an outside
     * touch.
     */
    private val mDialog by bindDialog {
        positiveButton(false)
        negativeButton(false)
        isCanceledOnTouchOutside = true
    }
    /**
     * Date-time pattern at minute precision, kept as a plain string.
     */
    val paraTime = "yyyy-MM-dd HH:mm"
    /**
     * 弹出错误信息
     */
    fun promptError(error: String?) {
        ToastUtils.showShort(error)
    }

    fun promptError(@StringRes stringRes: Int) {
        toast(getString(stringRes))
    }


    // The screens' layouts carry their own title rows; FastLib's bar is left as it is.
    override fun setTitleBar(titleBar: TitleBarView?) {
    }

    /**
     * Empty by default. onError passes its three arguments here unchanged, so subclasses override
     * this to react to failed requests.
     */
    open fun onBeforeError(httpCode: HttpCode, code: String?, error: String?) {

    }

    override fun onError(httpCode: HttpCode, code: String?, error: String?) {
        onBeforeError(httpCode, code, error)
    }

}
