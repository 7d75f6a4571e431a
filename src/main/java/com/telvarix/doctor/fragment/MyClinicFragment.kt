/*
 * Shows a fixed four-entry function menu in the rv_function list of fragment_my_clinic. It is a
 * shorter set than the invented clinic screen. The entries are built locally in initView and
 * handed to a FunctionListAdapter, and no presenter calls are made.
 */
package com.telvarix.doctor.fragment

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import com.telvarix.doctor.R
import com.telvarix.doctor.anko.useGridLayoutManager
import com.telvarix.doctor.app.BasePresenterFragment
import com.telvarix.doctor.mvp.contact.MyClinicContact
import com.telvarix.doctor.mvp.presenterImpl.MyClinicPreImpl
import com.telvarix.doctor.widget.recycler.FunctionListAdapter
import com.telvarix.doctor.widget.recycler.data.FunctionItemData

import java.util.ArrayList

class MyClinicFragment : BasePresenterFragment<MyClinicContact.MyClinicView, MyClinicPreImpl>(), MyClinicContact.MyClinicView {
    override fun presenterView() = this
    override fun initView(savedInstanceState: Bundle?) {

        val adapter = FunctionListAdapter()

        // Only the diagnosis, prescription, medical case and settings entries are listed, and the
        // order here is the display order.
        adapter.setList(
            ArrayList<FunctionItemData>().apply {
                add(FunctionItemData(R.mipmap.my_mobile_diagnosis, R.string.my_mobile_diagnosis))
                add(FunctionItemData(R.mipmap.my_prescription, R.string.my_prescription))
                add(FunctionItemData(R.mipmap.medical_case, R.string.medical_case))
                add(FunctionItemData(R.mipmap.setting, R.string.setting))
            }
        )
        // requireView fails if the layout is not inflated yet, so this lookup depends on initView
        // running after the view exists.
        requireView().findViewById<RecyclerView>(R.id.rv_function).useGridLayoutManager(4).adapter = adapter

    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_my_clinic
    }

    override fun initListener() {

    }

    override fun loadData() {
    }
}
