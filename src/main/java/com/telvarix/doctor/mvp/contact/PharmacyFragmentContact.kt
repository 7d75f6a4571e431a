/*
 * Contract for the pharmacy list: the presenter's parameterless getPharmactyList loads it, and the
 * view receives an ArrayList of PharmacyData that may be null.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.data.PharmacyData
import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

import java.util.ArrayList

class PharmacyFragmentContact {
    interface PharmacyFragmentView : BaseView{
        /**
         * 获取药房列表成功
         */
        fun sunPharmacyData(list: ArrayList<PharmacyData>?)
    }

    abstract class PharmacyFragmentPresenter : BasePresenter<PharmacyFragmentView>() {
        abstract fun getPharmactyList()
    }
}
