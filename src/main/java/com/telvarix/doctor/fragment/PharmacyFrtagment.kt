/*
 * Shows pharmacy types in one list and the pharmacies of the selected type in a second list.
 * initView attaches both adapters and asks the presenter for data. The reply arrives through
 * sunPharmacyData, which preselects the first type. Tapping a type calls checked, which swaps the
 * second list to that type's tisanesList and moves the single isChoose flag.
 */
package com.telvarix.doctor.fragment

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.telvarix.doctor.R
import com.telvarix.doctor.adapter.PharmacyAddresListDataAdapter
import com.telvarix.doctor.adapter.PharmacyTypeListAdapter
import com.telvarix.doctor.anko.useDefaultLayoutManager
import com.telvarix.doctor.app.BasePresenterFragment
import com.telvarix.doctor.data.PharmacyData
import com.telvarix.doctor.mvp.contact.PharmacyFragmentContact
import com.telvarix.doctor.mvp.presenterImpl.PharmacyFragmentImpl

import java.util.ArrayList

class PharmacyFrtagment : BasePresenterFragment<PharmacyFragmentContact.PharmacyFragmentView, PharmacyFragmentImpl>(),
    PharmacyFragmentContact.PharmacyFragmentView, PharmacyTypeListAdapter.CheckedListener {

    /**
     * This fragment is passed as the CheckedListener, so taps on a type row reach checked.
     */
    var adapter = PharmacyTypeListAdapter(arrayListOf(), this)
    var adapter2 = PharmacyAddresListDataAdapter(arrayListOf())

    // Shows the pharmacies of the picked type and marks only that type as chosen
    override fun checked(position: Int) {
        // get(position) throws if the position is outside the type list, because the ?. only
        // guards against null.
        adapter2.setNewData(adapter.data?.get(position)?.tisanesList)
        adapter.data.forEach {
            it.isChoose = false
        }
        adapter.data?.get(position)?.isChoose = true
        adapter.notifyDataSetChanged()
    }

    /**
     * A null or empty list is ignored and leaves both lists unchanged. Otherwise the first type is
     * marked chosen before setNewData, so it is drawn selected.
     */
    override fun sunPharmacyData(list: ArrayList<PharmacyData>?) {
        if (list != null) {
            if (list.size > 0) {
                list[0].isChoose = true
                adapter.setNewData(list)
                adapter2.setNewData(adapter.data?.get(0)?.tisanesList)
            }
        }

    }

    override fun presenterView() = this
    override fun initView(savedInstanceState: Bundle?) {
        view!!.findViewById<RecyclerView>(R.id.rc_type).useDefaultLayoutManager()
        view!!.findViewById<RecyclerView>(R.id.rc_type).adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.rc_pharmacy).useDefaultLayoutManager()
        view!!.findViewById<RecyclerView>(R.id.rc_pharmacy).adapter = adapter2
        // This runs after both adapters are attached. If mPresenter is null, no request is made
        // and the lists stay empty.
        mPresenter?.getPharmactyList()
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_pharmacy
    }

    override fun initListener() {

    }

    override fun loadData() {

    }
}
