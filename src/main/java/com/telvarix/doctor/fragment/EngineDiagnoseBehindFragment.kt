/*
 * Lists PatientDiagnoseBehindData returned by the presenter's obtainNoSendDiagnoseBehindList,
 * filtered by et_search, with pull-to-refresh and a confirmation before each send. The first
 * setup, a swipe and a paused edit (through EngineDiagnoseBehindTextWatcher and the shared timer)
 * all reload through obtainNoSendDiagnoseBehindList. The presenter answers with
 * obtainNoSendDiagnoseBehindListSuccess and onRequestCompleted. Tapping a row opens
 * SureOrCancelDialog, and confirming sends that row's bookingFormId. After
 * sendDiagnoseBehindSuccess the list is fetched again.
 */
package com.telvarix.doctor.fragment

import android.os.Bundle
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.jiguang.dy.Protocol
import com.telvarix.doctor.R
import com.telvarix.doctor.app.BasePresenterFragment
import com.telvarix.doctor.data.httpdata.PatientDiagnoseBehindData
import com.telvarix.doctor.mvp.contact.EngineDiagnoseBehindContact
import com.telvarix.doctor.mvp.presenterImpl.EngineDiagnoseBehindPreImpl
import com.telvarix.doctor.util.RxTimer
import com.telvarix.doctor.widget.recycler.EngineDiagnoseBehindAdapter
import com.telvarix.doctor.widget.recycler.base.BaseAdapter
import com.telvarix.doctor.mvp2.dialog.SureOrCancelDialog

class EngineDiagnoseBehindFragment : BasePresenterFragment<EngineDiagnoseBehindContact.EngineDiagnoseBehindView,
                EngineDiagnoseBehindPreImpl>(), EngineDiagnoseBehindContact.EngineDiagnoseBehindView
{
    override fun presenterView(): EngineDiagnoseBehindContact.EngineDiagnoseBehindView?= this

    override fun getContentLayout(): Int = R.layout.fragment_diagnose_behind_manager

    // Null until initView finds it; onRequestCompleted relies on the safe call.
    private var swip: SwipeRefreshLayout? = null
    // Public so the text watcher can cancel and restart it; a single timer keeps at most one
    // delayed search pending.
    val timer = RxTimer()
    override fun initView(savedInstanceState: Bundle?) {
        val adapter = EngineDiagnoseBehindAdapter().apply {
            setItemOnClickListener(object : BaseAdapter.ItemOnClickListener<Any?, Any?> {
                override fun onItemClick(position: Int, item: Any?, extra: Any?) {
                    // The adapter must supply a PatientDiagnoseBehindData as extra, or this cast
                    // throws before any dialog appears.
                    val data = extra as PatientDiagnoseBehindData
                    // When fragmentManager is null the tap is ignored and no dialog is shown.
                    fragmentManager?.let {
                        SureOrCancelDialog.newInstance("确定向该患者发起随诊?").setOnSureOrCancelListen(object :SureOrCancelDialog.OnSetSureOrCancelListen{
                            override fun sure() {
                                // Only confirming sends, using the bookingFormId of the row
                                // captured at tap time.
                                mPresenter?.sendDiagnoseBehind(data.bookingFormId)
                            }

                            // Cancelling sends nothing and leaves the list as it is.
                            override fun cancel() {
                            }

                        })
                                .show(it, SureOrCancelDialog.TAG)
                    }
                }
            })
        }

        requireView().findViewById<RecyclerView>(R.id.rv_engine_diagnose_behind).apply {
            this.layoutManager = LinearLayoutManager(activity)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_engine_diagnose_behind).apply {
            this.adapter = adapter
        }
        // The first load uses whatever text the search field holds at this point.
        obtainNoSendDiagnoseBehindList()
        requireView().findViewById<EditText>(R.id.et_search).addTextChangedListener(EngineDiagnoseBehindTextWatcher(this))

        swip = view?.findViewById(R.id.swip)
        swip?.setColorSchemeColors(ContextCompat.getColor(Protocol.mContext,R.color.showy_red))
        swip?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh(){
                obtainNoSendDiagnoseBehindList()
            }
        })
    }

    override fun initListener() {
    }

    override fun loadData() {
    }


    override fun obtainNoSendDiagnoseBehindListSuccess(list: List<PatientDiagnoseBehindData>) {
        (requireView().findViewById<RecyclerView>(R.id.rv_engine_diagnose_behind).adapter as EngineDiagnoseBehindAdapter).apply {
            setAllDatas(list)
            notifyDataSetChanged()
        }
    }

    override fun sendDiagnoseBehindSuccess() {
        // Refetches with the current search text so the list reflects the send.
        obtainNoSendDiagnoseBehindList()
    }

    fun obtainNoSendDiagnoseBehindList() {
        // Returns without querying when the view is gone; a null text falls back to "", so the
        // presenter always gets a string.
        val name = (view ?: return).findViewById<EditText>(R.id.et_search).text?:""
        mPresenter?.obtainNoSendDiagnoseBehindList(name.toString())
    }

    override fun onRequestCompleted() {
        // Stops the swipe spinner when a request finishes; a no-op if swip was never found.
        swip?.isRefreshing = false
    }

    // A search still waiting out its delay is dropped with the view.
    override fun onDestroyView() {
        super.onDestroyView()
        timer.cancel()
    }
}
