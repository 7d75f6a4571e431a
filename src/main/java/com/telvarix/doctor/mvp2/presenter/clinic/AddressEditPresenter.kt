/*
 * Sends the add-address and edit-address requests and tells the AddressEditView when each
 * succeeds. Both methods clear and refill the shared SJKJ.hashMap, which other presenters also
 * fill, turn it into a request body with RetrofitHelper.getBody and pass the call to callbackOn.
 * The complete callback calls onRequestCompleted, and next calls addAddress or reAddress, ignoring
 * the response value.
 */
package com.telvarix.doctor.mvp2.presenter.clinic

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.http.RetrofitHelper
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.mvp2.BasePresenter
import com.telvarix.doctor.mvp2.view.clinic.AddressEditView
import com.telvarix.doctor.util.SJKJ

/**
 *  description :地址编辑/添加地址网络访问类
 */
class AddressEditPresenter: BasePresenter<AddressEditView>() {
    /*添加地址列表*/
    fun addAddressList(userId: String, consigneeName: String, consigneePhone: String, suffererAddress: String){
        SJKJ.hashMap.clear()
        SJKJ.hashMap.clear()
        SJKJ.hashMap.put("suffererId", userId)
        SJKJ.hashMap.put("consigneeName",consigneeName)
        SJKJ.hashMap.put("consigneePhone",consigneePhone)
        SJKJ.hashMap.put("suffererAddress",suffererAddress)
        // A newly added address is always sent with ifFirst set to "1".
        SJKJ.hashMap.put("ifFirst","1")
        SampleApplicationLike.sampleApplicationLike.getRetrofitService().addAddress(RetrofitHelper.getBody(SJKJ.hashMap)).callbackOn(mView, complete = {mView?.onRequestCompleted()}, next = {_->mView?.addAddress()})
    }

    fun reAddressList(suffererAddressId: String, consigneeName: String, consigneePhone: String, suffererAddress: String, ifFirst:String?){
        SJKJ.hashMap.clear()
        SJKJ.hashMap.clear()
        SJKJ.hashMap.put("suffererAddressId", suffererAddressId)
        SJKJ.hashMap.put("consigneeName",consigneeName)
        SJKJ.hashMap.put("consigneePhone",consigneePhone)
        SJKJ.hashMap.put("suffererAddress",suffererAddress)
        // An edit sends suffererAddressId instead of the sufferer id, and a null ifFirst goes out
        // as "0".
        SJKJ.hashMap.put("ifFirst",ifFirst ?: "0")
        SampleApplicationLike.sampleApplicationLike.getRetrofitService().reAddress(RetrofitHelper.getBody(SJKJ.hashMap)).callbackOn(mView, complete = {mView?.onRequestCompleted()}, next = {_->mView?.reAddress()})
    }
}
