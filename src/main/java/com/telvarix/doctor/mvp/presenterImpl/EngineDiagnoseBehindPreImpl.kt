/*
 * Presenter that loads the behind-diagnoses not yet sent and sends one by its booking form id. The
 * list uses the same getDiagnosisDoctorList service call as DiagnoseBehindPreImpl, but its map
 * comes from createGetDiagnosisDoctorList. Sending goes through appSponsorDiagnosis. Each request
 * is built by RetrofitBodyFactory, wrapped by RetrofitHelper.getBody and handed to callbackOn with
 * the view.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.data.factory.RetrofitBodyFactory
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.http.RetrofitHelper
import com.telvarix.doctor.mvp.contact.EngineDiagnoseBehindContact
import com.telvarix.doctor.util.KLog

class EngineDiagnoseBehindPreImpl : EngineDiagnoseBehindContact.EngineDiagnoseBehindPresenter() {
    override fun obtainNoSendDiagnoseBehindList(searchParam: String) {
        val map = RetrofitBodyFactory.createGetDiagnosisDoctorList(searchParam)
        val observable = SampleApplicationLike.sampleApplicationLike.retrofitService.getDiagnosisDoctorList(RetrofitHelper.getBody(map))
        // Only completion reaches the view; a failure returns false without logging, and a null
        // list is logged and not forwarded.
        callbackOn(observable, view, onRequestStart = {

        }, onRequestEnd = {
            view?.onRequestCompleted()
        }, onFail = { httpCode, businessCode, error ->
            false
        }, onSuccess = {
            if (it == null) {
                KLog.d("error obtain data, data is null!")
            } else {
                view?.obtainNoSendDiagnoseBehindListSuccess(it)
            }
        })
    }

    override fun sendDiagnoseBehind(bookingFormId: String) {
        val map = RetrofitBodyFactory.createAppSponsorDiagnosis(bookingFormId)
        val observable = SampleApplicationLike.sampleApplicationLike.retrofitService.appSponsorDiagnosis(RetrofitHelper.getBody(map))
        // Unlike the list request, a send failure is logged with its HTTP and business codes
        // before returning false, and success passes no data.
        callbackOn(observable, view, onRequestStart = {

        }, onRequestEnd = {
            view?.onRequestCompleted()
        }, onFail = { httpCode, businessCode, error ->
            KLog.d("fali httpCode:$httpCode;businessCode:$businessCode;error:$error")
            false
        }, onSuccess = {
            view?.sendDiagnoseBehindSuccess()
        })
    }

    override fun onDestroy() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
