/*
 * Fetches diagnosis cases matching the medicalDiagnosisZh text and delivers them to the view. The
 * body comes from a map built by RetrofitBodyFactory rather than SJKJ.hashMap. The view is
 * notified when the request starts and completes, and it always receives a non-null list.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.data.factory.RetrofitBodyFactory
import com.telvarix.doctor.data.httpdata.DiagnoseCaseData
import com.telvarix.doctor.http.RetrofitHelper
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.mvp.contact.MyDiagnoseCaseContact

class MyDiagnoseCasePreImpl:MyDiagnoseCaseContact.MyDiagnoseCasePresenter() {
    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun getDiagnoseCaseList(medicalDiagnosisZh: String) {
        // This map, not SJKJ.hashMap, is what RetrofitHelper.getBody turns into the request body,
        // so no clear() step is needed here.
        val map = RetrofitBodyFactory.createGetDiagnoseList(medicalDiagnosisZh)
        // A null list is replaced by an empty one before it reaches the view.
        SampleApplicationLike.sampleApplicationLike.retrofitService
            .getDiagnoseCaseList(RetrofitHelper.getBody(map))
            .callbackOn(this@MyDiagnoseCasePreImpl.view,
                doOnSubscribe = {this@MyDiagnoseCasePreImpl.view?.onRequestStarted()},
                doOnCompleted = {this@MyDiagnoseCasePreImpl.view?.onRequestCompleted()},
                doOnSuccess = {this@MyDiagnoseCasePreImpl.view?.obtainDiagnoseCaseListSuccess(it ?: ArrayList<DiagnoseCaseData>())})
    }

}
