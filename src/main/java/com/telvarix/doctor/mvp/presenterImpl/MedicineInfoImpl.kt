/*
 * Requests the medicine data for one tisanes center and passes the result to the view's
 * sunMedicineData, then calls onRequestCompleted when the request ends.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.http.RetrofitHelper
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.mvp.contact.MedicineInfoContact
import com.telvarix.doctor.util.SJKJ

class MedicineInfoImpl:MedicineInfoContact.MedicineInfoPresenter() {

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun getMedicineData(tisanesCenterId: String) {
        SJKJ.hashMap.clear()
        SJKJ.hashMap.put("tisanesCenterId",tisanesCenterId)
        // After clear(), the body holds only tisanesCenterId; no doOnSubscribe is given, so the
        // view is not told the request started.
        SampleApplicationLike.sampleApplicationLike.retrofitService.getMedicineData(RetrofitHelper.getBody(SJKJ.hashMap)).callbackOn(view,doOnCompleted = {
            view?.onRequestCompleted()
        }, doOnSuccess = {
            view?.sunMedicineData(it)
        })
    }
}
