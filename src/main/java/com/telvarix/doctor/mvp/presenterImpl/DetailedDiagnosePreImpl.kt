/*
 * Looks up diagnosis info for a string key and gives the view the first record returned.
 * findSufferDiagnoseInfo builds the body map with RetrofitBodyFactory, wraps it with
 * RetrofitHelper.getBody and calls the app-wide retrofit service. In the callbackOn lambdas,
 * completion calls onRequestCompleted, failures are logged, and a non-null list sends its first
 * element to the view.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.data.factory.RetrofitBodyFactory
import com.telvarix.doctor.http.HttpCode
import com.telvarix.doctor.http.RetrofitHelper
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.mvp.contact.DetailedDiagnoseContact
import com.telvarix.doctor.util.KLog

class DetailedDiagnosePreImpl : DetailedDiagnoseContact.DetailedDiagnosePresenter() {

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun findSufferDiagnoseInfo(data: String) {
        // The map comes from the factory rather than SJKJ.hashMap, so this request does not touch
        // the shared map.
        val map = RetrofitBodyFactory.createFindSufferDiagnoseInfo(data)
        SampleApplicationLike.sampleApplicationLike.retrofitService.let {
            // The empty start callback shows no loading state.
            it.findSufferDiagnoseInfo(RetrofitHelper.getBody(map)).callbackOn(getView(), {
            }, {
                view?.onRequestCompleted()
            }, { httpCode: HttpCode, businessCode: String?, error: String? ->
                ("fali httpCode:${httpCode}" + ";businessCode:${businessCode}" + ";error:${error}").apply { KLog.d(this) }
                // Failures are only logged. Unlike the face-tongue presenter, no errorTip reaches
                // the view.
                false
            }, {
                // A two-element list passes only it[0]. A null list is logged as an error, and the
                // view gets no call beyond completion.
                it?.let {
                    "success obtain data:${it.toString()}".apply {
                        KLog.d(this)
                        // Only the first element is passed on; an empty result passes nothing.
                        if (it.isNotEmpty()) view?.findSufferDiagnoseInfoSuccess(it[0])
                    }
                } ?: KLog.d("error obtain data, data is null!")
            })
        }
    }
}
