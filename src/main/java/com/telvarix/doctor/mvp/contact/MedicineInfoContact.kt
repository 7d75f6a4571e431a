/*
 * Contract for medicine data: the presenter loads it for a tisanes center id, and the view
 * receives a list that may be null.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.data.MedicineListData
import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

import java.util.ArrayList

class MedicineInfoContact {
    interface MedicineInfoView : BaseView{
        fun sunMedicineData(datas: ArrayList<MedicineListData>?)
    }

    abstract class MedicineInfoPresenter : BasePresenter<MedicineInfoView>() {
        abstract fun getMedicineData(tisanesCenterId: String)
    }
}
