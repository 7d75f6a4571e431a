/*
 * Base fragment that wraps each subclass layout in a full-size vertical LinearLayout. Once the
 * host activity is created, it runs the subclass hooks in a fixed order: initView, then
 * initListener, then loadData. Error messages are toasted, and empty text is skipped.
 */
package com.telvarix.doctor.app

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.aries.library.fast.util.ToastUtil
import com.trello.rxlifecycle2.components.support.RxFragment
import com.telvarix.doctor.anko.bindDialog
import com.telvarix.doctor.http.OnHttpError

/**
 *
 * function:基类Fragment
 */
abstract class BaseFragment : RxFragment(), OnHttpError {

    private val mDialog by bindDialog {
        positiveButton(false)
        negativeButton(false)
        isCanceledOnTouchOutside = true
    }
    protected var mContentView: LinearLayout? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The wrapper is what onCreateView returns. The subclass layout is inflated against the
        // container with attachToRoot false and then added as the wrapper's only child.
        mContentView = LinearLayout(activity)
        // -1 is MATCH_PARENT, so the wrapper fills the parent in both directions.
        mContentView!!.layoutParams = ViewGroup.LayoutParams(-1, -1)
        mContentView!!.orientation = LinearLayout.VERTICAL
        val contentView = inflater.inflate(getContentLayout(), container, false)
        if (null != contentView){
            mContentView!!.addView(contentView)
        }
        return mContentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the inflated views already exist. loadData comes last, after
        // listeners are attached.
        initView(savedInstanceState)
        initListener()
        loadData()
    }

    abstract fun getContentLayout(): Int

    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initListener()
    abstract fun loadData()



    /**
     * 弹出错误信息
     */
    fun promptError(error: String?) {
        // Null and empty strings show nothing, but a string of spaces is still toasted.
        if (!TextUtils.isEmpty(error)) {
            ToastUtil.show(error.toString())
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    fun promptError(@StringRes stringRes: Int) {
        promptError(getString(stringRes))
    }

}
