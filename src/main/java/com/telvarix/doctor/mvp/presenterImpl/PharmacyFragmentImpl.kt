/*
 * Loads the pharmacy list and hands it to the view's sunPharmacyData, calling onRequestStarted and
 * onRequestCompleted around the request.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.http.RetrofitHelper
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.mvp.contact.PharmacyFragmentContact
import com.telvarix.doctor.util.SJKJ

class PharmacyFragmentImpl:PharmacyFragmentContact.PharmacyFragmentPresenter() {

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun getPharmactyList() {
        // The map is cleared but never refilled, so the body is built from an empty map and
        // carries no parameters.
        SJKJ.hashMap.clear()
        SampleApplicationLike.sampleApplicationLike.retrofitService.getPharmacyDta(RetrofitHelper.getBody(SJKJ.hashMap)).callbackOn(view, doOnSubscribe = {
            view?.onRequestStarted()
        },doOnCompleted = {
            view?.onRequestCompleted()
        }, doOnSuccess = {
            view?.sunPharmacyData(it)
        })
    }
}
