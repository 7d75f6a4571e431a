/*
 * Shows a searchable, pull-to-refresh list of PatientDiagnoseBehindData that the presenter fetches
 * by the text in et_search. Every load goes through obtainDiagnoseBehind: the first setup, a
 * swipe, a paused edit (through DiagnoseBehindTextWatcher and the shared timer) and some returns
 * from DiagnoseBehindPaperActivity. That method reads the current search text and hands it to the
 * presenter. The presenter answers through obtainDiagnoseBehindSuccess, which fills the adapter,
 * and onRequestCompleted, which stops the spinner. Tapping a row opens DiagnoseBehindPaperActivity
 * with that row's data.
 */
package com.telvarix.doctor.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.jiguang.dy.Protocol
import com.telvarix.doctor.R
import com.telvarix.doctor.app.BasePresenterFragment
import com.telvarix.doctor.config.IntentConstant
import com.telvarix.doctor.data.httpdata.PatientDiagnoseBehindData
import com.telvarix.doctor.mvp.activity.DiagnoseBehindPaperActivity
import com.telvarix.doctor.mvp.contact.DiagnoseBehindContact
import com.telvarix.doctor.mvp.presenterImpl.DiagnoseBehindPreImpl
import com.telvarix.doctor.util.RxTimer
import com.telvarix.doctor.widget.recycler.DiagnoseBehindAdapter
import com.telvarix.doctor.widget.recycler.base.BaseAdapter

class DiagnoseBehindFragment : BasePresenterFragment<DiagnoseBehindContact.DiagnoseBehindView,
                                    DiagnoseBehindPreImpl>(),
                               DiagnoseBehindContact.DiagnoseBehindView
{
    // Stays null until initView looks it up, so every use goes through a safe call.
    private var swip: SwipeRefreshLayout? = null

    companion object {
        /**
         * Extra key under which the tapped row's data is handed to DiagnoseBehindPaperActivity.
         */
        val KEY_SELECT_DIAGNOSE_BEHIND = "diagnose_behind"
    }

    // Public so the text watcher can cancel and restart it; one timer per fragment means each
    // restart replaces the search still pending.
    val timer = RxTimer()
    override fun presenterView(): DiagnoseBehindContact.DiagnoseBehindView? = this

    override fun getContentLayout(): Int = R.layout.fragment_diagnose_behind

    override fun initView(savedInstanceState: Bundle?) {
        val adapter = DiagnoseBehindAdapter().apply {
            setItemOnClickListener(object : BaseAdapter.ItemOnClickListener<Any?, Any?> {
                override fun onItemClick(position: Int, item: Any?, extra: Any?) {
                    val intent = Intent(activity, DiagnoseBehindPaperActivity::class.java)
                    // The adapter must pass a PatientDiagnoseBehindData as extra, not as item, or
                    // this cast throws.
                    intent.putExtra(KEY_SELECT_DIAGNOSE_BEHIND,extra as PatientDiagnoseBehindData)
                    // Started for a result so the return path below can decide whether the list
                    // needs reloading.
                    startActivityForResult(intent,1)
                }
            })
        }


        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            this.adapter = adapter
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            this.layoutManager = LinearLayoutManager(activity?.applicationContext)
        }

        // The first load sends whatever text the search field holds at this point.
        obtainDiagnoseBehind()


        requireView().findViewById<EditText>(R.id.et_search).addTextChangedListener(DiagnoseBehindTextWatcher(this))

        swip = view?.findViewById(R.id.swip)
        swip?.setColorSchemeColors(ContextCompat.getColor(Protocol.mContext,R.color.showy_red))
        swip?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh(){
                // A swipe reloads with the current search text, so a filtered list stays filtered.
                obtainDiagnoseBehind()
            }
        })

    }

    override fun initListener() {
    }

    override fun loadData() {
    }

    override fun onRequestCompleted() {
        // Ends the spinner a swipe started; the safe call makes this a no-op if swip was never
        // found.
        swip?.isRefreshing = false
    }

    // A search still waiting out its delay is dropped with the view.
    override fun onDestroyView() {
        super.onDestroyView()
        timer.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result codes RESULT_CODE_DIAGNOSE_BEHIND_SUBMIT_SUCCESS and
        // RESULT_CODE_DIAGNOSE_BEHIND_STATE_CHANGE reload the list. Any other result, including a
        // cancelled return, leaves it as it is, and requestCode is never checked.
        when(resultCode){
            IntentConstant.RESULT_CODE_DIAGNOSE_BEHIND_SUBMIT_SUCCESS,
            IntentConstant.RESULT_CODE_DIAGNOSE_BEHIND_STATE_CHANGE -> obtainDiagnoseBehind()

        }
    }

    fun obtainDiagnoseBehind() {
        // With no view (before creation or after destruction) it returns without querying; an
        // empty field sends the name "".
        val name = (view ?: return).findViewById<EditText>(R.id.et_search).text.toString()
        // With no presenter attached, nothing is requested and the spinner is not cleared.
        mPresenter?.obtainDiagnoseBehind(name)
    }

    override fun obtainDiagnoseBehindSuccess(list: List<PatientDiagnoseBehindData>) {
        (requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as DiagnoseBehindAdapter).apply {
            // The new list replaces the adapter's data outright, so an empty result clears every
            // row before the full redraw.
            setAllDatas(list)
            notifyDataSetChanged()
        }
    }
}
