/*
 * Handles on-site registration: looking up an existing patient by phone and name, and submitting a
 * RegisterationRequest. The lookup is sent from the shared SJKJ.hashMap. The submission serializes
 * the request object itself with RetrofitHelper.getBodys, so it does not touch that map.
 */
package com.telvarix.doctor.mvp2.presenter.clinic

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.data.request.RegisterationRequest
import com.telvarix.doctor.http.RetrofitHelper
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.mvp2.BasePresenter
import com.telvarix.doctor.mvp2.view.clinic.SiteRegistrationView
import com.telvarix.doctor.util.SJKJ

/**
 *  description :现场登记Presenter
 */
class SiteRegistrationPresenter:BasePresenter<SiteRegistrationView>() {
    fun searchPatientInfo(phone:String, suffererName:String){
        SJKJ.hashMap.clear()
        SJKJ.hashMap.put("suffererName",suffererName)
        SJKJ.hashMap.put("phone",phone)
        // Unlike the other calls in this presenter, the response is passed to the view without a
        // null check.
        SampleApplicationLike.sampleApplicationLike.getRetrofitService().searchPatientInfo(RetrofitHelper.getBody(SJKJ.hashMap)).callbackOn(mView, complete = {mView?.onRequestCompleted()}, next = {mView?.searchPatientInfo(it)})
    }

    /**
     * A null response is dropped without calling commitInfo.
     */
    fun commitRegisteration(registerationRequest: RegisterationRequest){
        SampleApplicationLike.sampleApplicationLike.getRetrofitService().commitRegisteration(RetrofitHelper.getBodys(registerationRequest)).callbackOn(mView, complete = {mView?.onRequestCompleted()}, next = {
            if(it != null){
                // the response lacks the patient data, so keep the one that was sent
                it.suffererVO = registerationRequest.suffererVO
                mView?.commitInfo(it)
            }

        })
    }
}
