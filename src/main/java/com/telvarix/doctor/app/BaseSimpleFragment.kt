/*
 * Base fragment that gets its root view from a subclass and binds ButterKnife fields to it once
 * the host activity is created. It then runs subclass setup, and on destroy it unbinds and
 * dismisses the loading dialog. onCreateView must run before onActivityCreated, because binding
 * reads the stored root view.
 */
package com.telvarix.doctor.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import butterknife.ButterKnife
import butterknife.Unbinder

import com.aries.library.fast.util.ToastUtil
import com.telvarix.doctor.anko.bindLoadingDialog
import com.telvarix.doctor.ui.LoadingDialog
import com.telvarix.doctor.util.KLog

abstract class BaseSimpleFragment : Fragment() {

    protected var mUnBinder: Unbinder? = null
    /**
     * Set in onCreateView and kept until the fragment is destroyed.
     */
    protected var mContentView: View? = null
    protected val mLoadingDialog: LoadingDialog by bindLoadingDialog()

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun onBindView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentView = onBindView(inflater, container, savedInstanceState)
        return mContentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if onBindView's view was not stored. Binding comes before initView so that bound
        // fields are usable there.
        mUnBinder = ButterKnife.bind(this, mContentView!!)
        initView(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            KLog.d("fragment hide")
        } else {
            KLog.d("fragment show")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mUnBinder?.unbind()
        mLoadingDialog.dismiss()
    }

    fun promptError(error: String?) {
        // Null, empty or whitespace-only messages show no toast.
        if (!error.isNullOrBlank()) {
            ToastUtil.show(error.toString())
        }
    }

}
