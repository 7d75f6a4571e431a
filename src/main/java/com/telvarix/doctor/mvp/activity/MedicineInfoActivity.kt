/*
 * Shows the medicine list for one tisanes center. initView reads the center id from the launching
 * intent, asks the presenter for that center's data and binds the adapter to the recycler view.
 * The presenter answers through sunMedicineData, which loads the rows into the same adapter.
 */
package com.telvarix.doctor.mvp.activity

import android.os.Bundle

import com.telvarix.doctor.R
import com.telvarix.doctor.adapter.MedicineInfoListDataAdapter
import com.telvarix.doctor.anko.useDefaultLayoutManager
import com.telvarix.doctor.app.BasePresenterActivity
import com.telvarix.doctor.data.MedicineListData
import com.telvarix.doctor.mvp.contact.MedicineInfoContact
import com.telvarix.doctor.mvp.presenterImpl.MedicineInfoImpl
import kotlinx.android.synthetic.main.activity_medicine_info_layout.*

class MedicineInfoActivity :BasePresenterActivity<MedicineInfoContact.MedicineInfoView,MedicineInfoImpl>(),MedicineInfoContact.MedicineInfoView{
    var tisanesCenterId : String = ""
    // Created with an empty list when the activity is built, so the presenter callback always has
    // an adapter to fill.
    var adapter = MedicineInfoListDataAdapter(ArrayList())

    override fun presenterView(): MedicineInfoContact.MedicineInfoView? {
        return this
    }

    override fun getContentLayout() = R.layout.activity_medicine_info_layout

    override fun initView(savedInstanceState: Bundle?) {
        setTitleAndBar("药品信息")
        tisanesCenterId = intent.getStringExtra("tisanesCenterId")
        mPresenter?.getMedicineData(tisanesCenterId)
        rc_view.useDefaultLayoutManager()
        rc_view.adapter = adapter
    }

    override fun sunMedicineData(datas: ArrayList<MedicineListData>?) {
        // A null or empty result leaves whatever the adapter already shows instead of clearing it.
        if (datas != null && datas.size > 0) {
            adapter.setNewData(datas)
        }
    }
}
