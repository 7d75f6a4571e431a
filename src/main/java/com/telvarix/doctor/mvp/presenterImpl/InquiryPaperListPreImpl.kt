/*
 * Requests a doctor's inquiry paper list and passes it to the attached view.
 * obtainInquirySingleList puts the doctor id into a one-entry map, has RetrofitHelper turn the map
 * into a request body, and hands the resulting call to callbackOn. The callbacks tell the view
 * when the request starts and completes, log failures, and deliver a non-null list. The lifecycle
 * overrides are empty.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.http.HttpCode
import com.telvarix.doctor.http.RetrofitHelper
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.mvp.contact.InquiryPaperListContact
import com.telvarix.doctor.util.KLog
import com.telvarix.zfy_common.widget.template.data.diagnosefront.InquiryPaper

class InquiryPaperListPreImpl : InquiryPaperListContact.InquiryPaperListPresenter() {

    override fun obtainInquirySingleList(doctorId: String) {

        // The map holds only the "doctorId" key, and the id is sent as given, even when it is
        // empty.
        val body: HashMap<String,String> = HashMap()
        body.put("doctorId", doctorId)
        val result = SampleApplicationLike.sampleApplicationLike.retrofitService
                .obtainInquirySingleList(RetrofitHelper.getBody(body))
        // Every view call goes through ?., so a callback that fires while no view is attached does
        // nothing.
        callbackOn(result, view,
                onStart = {
                    view?.onRequestStarted()
                },
                onCompleted = {
                    view?.onRequestCompleted()
                },
                onFail = { httpCode: HttpCode, businessCode: String?, error: String? ->
                    KLog.d("fali httpCode:" + httpCode + ";businessCode:"
                        + businessCode + ";error:" + error)
                    false
                },
                onSuccess = { list: List<InquiryPaper>? ->
                    if (list == null) {
                        // A null list is only logged, so the view gets no list and keeps whatever
                        // it already shows.
                        KLog.d("error obtain data, data is null!")
                    } else {
                        KLog.d("success obtain data:"+ list.toString())
                        // An empty list is still passed on, so the view must handle having nothing
                        // to display.
                        view?.initInquiryPaperList(list)
                    }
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
