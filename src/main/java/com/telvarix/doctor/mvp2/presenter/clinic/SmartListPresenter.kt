/*
 * Fetches the medicine library for the signed-in doctor and hands the result to the attached
 * SmartListView. setSmartList receives non-null data, and onRequestCompleted runs when the request
 * finishes.
 */
package com.telvarix.doctor.mvp2.presenter.clinic

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.data.UserManager
import com.telvarix.doctor.http.RetrofitHelper
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.mvp2.BasePresenter
import com.telvarix.doctor.mvp2.view.clinic.SmartListView
import com.telvarix.doctor.util.SJKJ

class SmartListPresenter:BasePresenter<SmartListView>(){
    fun getMedicineList(){
        // SJKJ.hashMap is shared, so it is cleared first to keep keys left by earlier requests out
        // of this body.
        SJKJ.hashMap.clear()
        SJKJ.hashMap["doctorId"] = UserManager.doctorId
        SJKJ.hashMap["baseCodeValue"] = "3"

        SampleApplicationLike.sampleApplicationLike.retrofitService.getMedicineLib(RetrofitHelper.getBody(SJKJ.hashMap))
            .callbackOn(
                view = mView,
                complete = {
                    mView?.apply {
                        onRequestCompleted()
                    }
                },
                next = {
                    it?.let {
                        mView?.apply {
                            setSmartList(it)
                        }
                    }
                }
            )
    }
}
