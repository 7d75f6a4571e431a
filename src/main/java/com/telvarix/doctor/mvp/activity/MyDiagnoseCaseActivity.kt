/*
 * Lists diagnose cases and opens a detail screen for the one tapped. initView attaches the adapter
 * and click listener before it asks the presenter for the list with an empty argument.
 * obtainDiagnoseCaseListSuccess then reads the adapter back from the recycler view, so it depends
 * on initView having attached it first. A tap starts DetailedDiagnoseCaseActivity and passes the
 * item's bookingFormId under KEY_DIAGNOSE_CASE_DATA.
 */
package com.telvarix.doctor.mvp.activity

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.telvarix.doctor.R
import com.telvarix.doctor.app.BasePresenterActivity
import com.telvarix.doctor.data.httpdata.DiagnoseCaseData
import com.telvarix.doctor.mvp.contact.MyDiagnoseCaseContact
import com.telvarix.doctor.mvp.presenterImpl.MyDiagnoseCasePreImpl
import com.telvarix.doctor.widget.recycler.DiagnoseCaseAdapter
import com.telvarix.doctor.widget.recycler.base.BaseAdapter
import kotlinx.android.synthetic.main.activity_my_diagnose_case.*

class MyDiagnoseCaseActivity : BasePresenterActivity<MyDiagnoseCaseContact.MyDiagnoseCaseView, MyDiagnoseCasePreImpl>(), MyDiagnoseCaseContact.MyDiagnoseCaseView {

    override fun presenterView(): MyDiagnoseCaseContact.MyDiagnoseCaseView? {
        return this
    }

    override fun getContentLayout() = R.layout.activity_my_diagnose_case

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(R.string.my_diagnose_case)
        recycler_view.layoutManager = LinearLayoutManager(applicationContext)
        val adapter = DiagnoseCaseAdapter(R.layout.recycler_my_diagnose_case_item)
        recycler_view.adapter = adapter
        adapter.setItemOnClickListener(object : BaseAdapter.ItemOnClickListener<Any, Any?> {
            override fun onItemClick(position: Int, any: Any?, item: Any?) {
                val intent = Intent(this@MyDiagnoseCaseActivity, DetailedDiagnoseCaseActivity::class.java)
                // The item is cast to DiagnoseCaseData, the row type that
                // obtainDiagnoseCaseListSuccess loads, and only its bookingFormId is sent on.
                intent.putExtra(KEY_DIAGNOSE_CASE_DATA, (item as DiagnoseCaseData).bookingFormId)
                startActivity(intent)
            }
        })

        mPresenter?.getDiagnoseCaseList("")
    }

    override fun obtainDiagnoseCaseListSuccess(list: List<DiagnoseCaseData>) {
        // The adapter is not held in a field, so it is taken back from the view and cast to the
        // type set in initView.
        val adapter = recycler_view.adapter as DiagnoseCaseAdapter
        adapter.setAllDatas(list)
        // The whole list is redrawn after the data is replaced.
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Extra name for the bookingFormId that a tapped row sends to the detail screen.
         */
        val KEY_DIAGNOSE_CASE_DATA = "diagnose_case_data"
    }
}
