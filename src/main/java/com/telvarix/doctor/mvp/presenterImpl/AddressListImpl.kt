/*
 * Fetches the address list for one user id and hands it to the attached AddressListView.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.http.RetrofitHelper
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.mvp2.BasePresenter
import com.telvarix.doctor.mvp2.view.AddressListView
import com.telvarix.doctor.util.SJKJ

class AddressListImpl : BasePresenter<AddressListView>() {

    fun getAddressList(userId: String) {
        // SJKJ.hashMap is shared with other presenters, so it is cleared to keep their keys out of
        // this body. When it is null, nothing is cleared or added.
        SJKJ.hashMap?.clear()
        SJKJ.hashMap?.put("suffererId", userId)
        // No start or error handler is passed. Only completion and a non-null list reach the view.
        SampleApplicationLike.sampleApplicationLike.retrofitService.getAddressList(RetrofitHelper.getBody(SJKJ.hashMap)).callbackOn(mView,
                null,
                { mView?.onRequestCompleted() }, null, { t ->
            t?.let {
                mView?.setAddressList(it)
            }
        })
    }
}
