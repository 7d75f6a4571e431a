/*
 * Presenter that loads a patient's behind-diagnosis paper and posts the doctor's answer to change
 * its state. Each method builds a parameter map with RetrofitBodyFactory and wraps it into a
 * request body with RetrofitHelper.getBody. It then calls the service held by the application
 * singleton and hands the observable and the inherited view to callbackOn.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.data.factory.RetrofitBodyFactory
import com.telvarix.doctor.data.httpdata.PatientDiagnoseBehindData
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.http.RetrofitHelper
import com.telvarix.doctor.mvp.contact.DiagnoseBehindPaperContact

class DiagnoseBehindPaperPreImpl : DiagnoseBehindPaperContact.DiagnoseBehindPaperPresenter() {

    override fun obtainDiagnoseBehindPaper(data: PatientDiagnoseBehindData?) {
        val map = RetrofitBodyFactory.createGetDiagnoseBehindPaper(data)
        val observable = SampleApplicationLike.sampleApplicationLike.retrofitService.getDiagnosisSufferer(RetrofitHelper.getBody(map))
        // The view is told when the request starts and when it ends, and on success the loaded
        // data goes to obtainInquiryPaperSuccess.
        callbackOn(observable, view, onRequestStart = {
            view?.onRequestStarted()
        }, onRequestEnd = {
            view?.onRequestCompleted()
        }, onSuccess = {
            view?.obtainInquiryPaperSuccess(it)
        })
    }

    /**
     * Both the record and the doctor's answer go into one map, and either may be null when it is
     * passed to the factory.
     */
    override fun upDiagnoseBehindStateChange(diagnoseBehindData: PatientDiagnoseBehindData?, doctorDiagnoseAnswer: String?) {
        val map = RetrofitBodyFactory.createUpDiagnoseBehindStateChange(diagnoseBehindData, doctorDiagnoseAnswer)
        val observable = SampleApplicationLike.sampleApplicationLike.retrofitService.upDiagnoseStatus(RetrofitHelper.getBody(map))
        // On success no payload reaches the view; only stateChangeSuccess is called.
        callbackOn(observable, view, onRequestStart = {
            view?.onRequestStarted()
        }, onRequestEnd = {
            view?.onRequestCompleted()
        }, onSuccess = {
            view?.stateChangeSuccess()
        })
    }


    override fun onDestroy() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
