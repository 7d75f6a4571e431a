/*
 * Builds the login screen's requests for a token, an SMS code and the login itself. Each request
 * refills the shared SJKJ.hashMap, turns it into a body with RetrofitHelper.getBody, and lets
 * callbackOn route start, completion, errors and results back to the view.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.data.UserManager
import com.telvarix.doctor.http.RetrofitHelper
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.mvp.contact.LoginContact
import com.telvarix.doctor.util.SJKJ

class LoginPresenImpl:LoginContact.LoginPresenter() {

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun getToken(phone: String) {
        // The map is shared with other presenters, so it is cleared first to drop keys left by any
        // earlier request.
        SJKJ.hashMap.clear()
        SJKJ.hashMap.put("userId",phone)
        SJKJ.hashMap.put("requestType","android")
        // No doOnSubscribe is passed, so onRequestStarted is not called; saveToken receives the
        // result's toString() text.
        SampleApplicationLike.sampleApplicationLike.retrofitService.getToken(RetrofitHelper.getBody(SJKJ.hashMap)).callbackOn(view,doOnCompleted = {
            view?.onRequestCompleted()
        }, doOnSuccess = {
            view?.saveToken(it.toString())
        })
    }

    override fun getMsgCode(phone: String, token: String) {
        // If the phone equals SJKJ.TEST_ACCOUNT and UserManager reports it registered, the view
        // only gets a prompt and no request is sent; login applies the same check.
        if (phone == SJKJ.TEST_ACCOUNT && UserManager.getIsRegister()){
            view?.promptMsg("该账号已被注销")
            return
        }
        SJKJ.hashMap.clear()
        SJKJ.hashMap.put("phone",phone)
        SJKJ.hashMap.put("verificationCodeType","2")
        SampleApplicationLike.sampleApplicationLike.retrofitService.getMsgCode(RetrofitHelper.getBody(SJKJ.hashMap)).callbackOn(view, doOnSubscribe = {
            view?.onRequestStarted()
        },doOnCompleted = {
            view?.onRequestCompleted()
        }, doOnSuccess = {
            view?.getCodeFinish("验证码发送成功",true)
        })
    }

    override fun login(account: String, type: String, code: String) {
        if (account == SJKJ.TEST_ACCOUNT &&UserManager.getIsRegister()){
            view?.promptMsg("该账号已被注销")
            return
        }
        SJKJ.hashMap.clear()
        SJKJ.hashMap.put("phone",account)
        SJKJ.hashMap.put("appLoginType",type)
        // With type "1", code is sent as verificationCode; any other type, for example "2", sends
        // it as password.
        if (type.equals("1")){
            SJKJ.hashMap.put("verificationCode",code)
        }else{
            SJKJ.hashMap.put("password",code)
        }
        SJKJ.hashMap.put("registerId", UserManager.getRegId())
        SampleApplicationLike.sampleApplicationLike.retrofitService.userLogin(RetrofitHelper.getBody(SJKJ.hashMap)).callbackOn(view, doOnSubscribe = {
            view?.onRequestStarted()
        },doOnCompleted = {
            view?.onRequestCompleted()
        }, doOnError = { _, errorCode, _ ->
            // "10010": the account does not exist
            if(errorCode == "10010"){
                // Both branches return false to callbackOn; error code "10010" also calls
                // userNotExist first.
                view?.userNotExist()
                false
            }else
            false
        }, doOnSuccess = {
            view?.saveInfo(it)
        })
    }

}
