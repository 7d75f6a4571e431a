/*
 * Loads the inquiry details of a booking form and submits answers for it. obtainInquiryDetail gets
 * its body from RetrofitBodyFactory using the bookingFormId, wraps it with RetrofitHelper.getBody,
 * and delivers a non-null result to the view. submitAnswer follows the same steps and callbacks as
 * InquirySubmitPreImpl. Both methods report request start and completion to the view.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.data.factory.RetrofitBodyFactory
import com.telvarix.doctor.data.httpdata.inquiry.InquiryPaperAnswer
import com.telvarix.doctor.http.HttpCode
import com.telvarix.doctor.http.RetrofitHelper
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.mvp.contact.InterrogationDetailContact
import com.telvarix.doctor.util.KLog

class InterrogationDetailPreImpl : InterrogationDetailContact.InterrogationDetailPresenter() {

    override fun obtainInquiryDetail(bookingFormId: String) {
        // The body comes from the factory rather than a hand-built map, so the request keys are
        // defined there.
        val body = RetrofitBodyFactory.createGetInquiryList(bookingFormId)
        val result = SampleApplicationLike.sampleApplicationLike.retrofitService
                .appGetInquiryList(RetrofitHelper.getBody(body))
        // No onFail is passed here, so this presenter adds no failure handling of its own.
        callbackOn(result, view,
                onStart = {
                    view?.onRequestStarted()                      },
                onCompleted = { view?.onRequestCompleted() },
                onSuccess  = { it ->
                    if (it!=null){
                        // A null result is skipped, so the view gets no detail callback at all.
                        view?.obtainInquirySuccess(it)
                    }
                })
    }

    override fun submitAnswer(ipa: InquiryPaperAnswer) {
        val result = SampleApplicationLike.sampleApplicationLike.retrofitService
        .submitInquiryAnswer(RetrofitHelper.getBodys(ipa))
        callbackOn(result,view,
                onStart = {
                    view?.onRequestStarted()
                },
                onCompleted = {
                    view?.onRequestCompleted()
                },
                onFail = { httpCode: HttpCode, businessCode: String?, error: String? ->
                    error?.let {
                        // A prompt appears only when the failure carries error text.
                        view?.promptMsg(error)
                    }
                    false
                },
                onSuccess = {
                    KLog.d("submit answer success!")
                    view?.submitSuccess()
                }
        )
    }

    override fun onStart() {

    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }
}
