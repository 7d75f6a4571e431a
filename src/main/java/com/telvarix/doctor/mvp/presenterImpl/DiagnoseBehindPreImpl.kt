/*
 * Presenter that fetches the doctor's behind-diagnosis list for a search string and passes it to
 * the view. The map comes from createSentGetDiagnosisDoctorList, is turned into a request body and
 * sent to getDiagnosisDoctorList through the application-wide service. callbackOn then delivers
 * the result to the view.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.data.factory.RetrofitBodyFactory
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.http.RetrofitHelper
import com.telvarix.doctor.mvp.contact.DiagnoseBehindContact
import com.telvarix.doctor.util.KLog

class DiagnoseBehindPreImpl : DiagnoseBehindContact.DiagnoseBehindPresenter() {

    override fun obtainDiagnoseBehind(searchParam: String) {
        val map = RetrofitBodyFactory.createSentGetDiagnosisDoctorList(searchParam)
        val observable = SampleApplicationLike.sampleApplicationLike.retrofitService.getDiagnosisDoctorList(RetrofitHelper.getBody(map))
        // Nothing is shown at start; only completion reaches the view, and a failure is logged
        // with its codes before the lambda returns false.
        callbackOn(observable, view, onRequestStart = {

        }, onRequestEnd = {
            view?.onRequestCompleted()
        }, onFail = { httpCode, businessCode, error ->
            KLog.d("fali httpCode:$httpCode;businessCode:$businessCode;error:$error")
            false
        }, onSuccess = {
            if (it == null) {
                // A null payload is only logged, so the view gets no success call for it.
                KLog.d("error obtain data, data is null!")
            } else {
                KLog.d("success obtain data:${it.toString()}")
                view?.obtainDiagnoseBehindSuccess(it)
            }
        })
    }

    override fun onDestroy() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }

}
