/*
 * Uploads face and tongue diagnosis data and reports the outcome to the view. reportFaceTongue
 * passes the params and three images from FacialTongueData to the app-wide retrofit service.
 * callbackOn then takes four lambdas in order: the first calls waiting(), the second calls
 * onRequestCompleted(), the third handles failures and the fourth handles the result. The
 * lifecycle hooks do nothing.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.data.httpdata.FacialTongueData
import com.telvarix.doctor.data.httpdata.FacialTongueResult
import com.telvarix.doctor.http.HttpCode
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.mvp.contact.AIFaceTongueDiagnoseContact
import com.telvarix.doctor.util.KLog

class AIFaceTongueDiagnosePreImpl : AIFaceTongueDiagnoseContact.AIFaceTongueDiagnosePresenter() {

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun reportFaceTongue(facialTongueData: FacialTongueData) {
        // The face, tongue and tongue-base images are separate arguments beside params, so
        // FacialTongueData must carry all three.
        SampleApplicationLike.sampleApplicationLike.retrofitService.let {
            it.uploadFacialTongue(facialTongueData.params,
                    facialTongueData.faceImg,
                    facialTongueData.tongueImg,
                    facialTongueData.tongueBaseImg).callbackOn(getView(), {
                view?.waiting()
            }, {
                view?.onRequestCompleted()
            }, { httpCode: HttpCode, businessCode: String?, error: String? ->
                ("fali httpCode:${httpCode}" + ";businessCode:${businessCode}" + ";error:${error}").apply {
                    KLog.d(this)
                    // The view gets the same text that was logged, plus the numeric value of the
                    // HTTP code.
                    view?.errorTip(this, httpCode.value)
                }
                false
            }, { facialTongueResult: FacialTongueResult? ->
                facialTongueResult?.let {
                    "success obtain data:${it.toString()}".apply {
                        // Only a non-null result reaches resultSuccess. A null one is just logged,
                        // and the view gets no result or error call for it.
                        KLog.d(this)
                       view?.resultSuccess(it)
                    }
                } ?: KLog.d("error obtain data, data is null!")
            })
        }
    }
}
