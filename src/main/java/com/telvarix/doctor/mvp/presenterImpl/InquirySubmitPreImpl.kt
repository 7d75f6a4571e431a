/*
 * Sends a filled-in inquiry paper answer to the server and reports the outcome to the view.
 * submitAnswer turns the answer object into a body with RetrofitHelper.getBodys. callbackOn then
 * drives the view's start and complete hooks, shows any error text on failure, and calls
 * submitSuccess on success. The lifecycle hooks do nothing.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.data.httpdata.inquiry.InquiryPaperAnswer
import com.telvarix.doctor.http.HttpCode
import com.telvarix.doctor.http.RetrofitHelper
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.mvp.contact.InquirySubmitContact
import com.telvarix.doctor.util.KLog

class InquirySubmitPreImpl : InquirySubmitContact.InterrogationSubmitPresenter() {

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun submitAnswer(paperAnswer: InquiryPaperAnswer) {
        val result = SampleApplicationLike.sampleApplicationLike.retrofitService
                .submitInquiryAnswer(RetrofitHelper.getBodys(paperAnswer))
        callbackOn(result,view,
                onStart = {
                    view?.onRequestStarted()
                },
                onCompleted = {
                    view?.onRequestCompleted()
                },
                onFail = { httpCode: HttpCode, businessCode: String?, error: String? ->
                    error?.let {
                        // This runs only when error is non-null, so a failure with no message
                        // shows no prompt. httpCode and businessCode are ignored here.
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
}
