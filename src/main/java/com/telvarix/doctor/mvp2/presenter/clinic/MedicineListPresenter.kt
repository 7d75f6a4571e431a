/*
 * Loads the doctor's medicine library for the MedicineListView. It clears and refills the shared
 * SJKJ.hashMap with the doctor id and baseCodeValue "1", then posts it through getMedicineLib. A
 * non-null result goes to setMedicineList, and a null result is dropped without calling the view.
 */
package com.telvarix.doctor.mvp2.presenter.clinic

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.data.UserManager
import com.telvarix.doctor.http.RetrofitHelper
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.mvp2.BasePresenter
import com.telvarix.doctor.mvp2.view.clinic.MedicineListView
import com.telvarix.doctor.util.SJKJ

/**
 *  description :药品库Presenter
 */
class MedicineListPresenter:BasePresenter<MedicineListView>() {
    fun getMedicineList(){
        SJKJ.hashMap.clear()
        SJKJ.hashMap.put("doctorId",UserManager.doctorId)
        SJKJ.hashMap.put("baseCodeValue","1")
        SampleApplicationLike.sampleApplicationLike.getRetrofitService().getMedicineLib(RetrofitHelper.getBody(SJKJ.hashMap)).callbackOn(
                mView,
                complete = {mView?.onRequestCompleted()},
                next = {
                    if(it != null){
                        mView?.setMedicineList(it)
                    }
                })
    }
}
