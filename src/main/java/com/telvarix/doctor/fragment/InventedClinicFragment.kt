/*
 * Builds a fixed menu of seven icon-and-label entries and shows it in the rv_function list of the
 * fragment_invented_clinic layout. initView fills a FunctionListAdapter from a local list, so the
 * entries never depend on the presenter, and the listener and data hooks stay empty.
 */
package com.telvarix.doctor.fragment

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import com.telvarix.doctor.R
import com.telvarix.doctor.anko.useGridLayoutManager
import com.telvarix.doctor.app.BasePresenterFragment
import com.telvarix.doctor.mvp.contact.InventedClinicContact
import com.telvarix.doctor.mvp.presenterImpl.InventedClinicPreImpl
import com.telvarix.doctor.widget.recycler.FunctionListAdapter
import com.telvarix.doctor.widget.recycler.data.FunctionItemData

import java.util.ArrayList

class InventedClinicFragment : BasePresenterFragment<InventedClinicContact.InventedClinicView, InventedClinicPreImpl>(),
    InventedClinicContact.InventedClinicView {
    override fun presenterView() = this
    override fun initView(savedInstanceState: Bundle?) {

        val adapter = FunctionListAdapter()

        // Entries are shown in the order they are added. Each one pairs a mipmap icon id with a
        // string id, so a new entry needs both resources to exist.
        adapter.setList(
            ArrayList<FunctionItemData>().apply {
                add(FunctionItemData(R.mipmap.my_mobile_diagnosis, R.string.my_mobile_diagnosis))
                add(FunctionItemData(R.mipmap.my_prescription, R.string.my_prescription))
                add(FunctionItemData(R.mipmap.medical_case, R.string.medical_case))
                add(FunctionItemData(R.mipmap.my_clinic, R.string.my_clinic))
                add(FunctionItemData(R.mipmap.decoct_medicine_center, R.string.decoct_medicine_center))
                add(FunctionItemData(R.mipmap.recommend_doctor, R.string.recommend_doctor))
                add(FunctionItemData(R.mipmap.setting, R.string.setting))
            }
        )
        // requireView throws if the content view has not been created yet, so this must only run
        // after the layout is inflated.
        requireView().findViewById<RecyclerView>(R.id.rv_function).useGridLayoutManager(4).adapter = adapter

    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_invented_clinic
    }

    override fun initListener() {

    }

    override fun loadData() {
    }
}
