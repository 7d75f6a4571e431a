/*
 * Runs the change-password flow. checkCode requests a verification code for a phone number, and
 * changePsd submits the phone, the new password and that code. Both methods rebuild the shared
 * SJKJ.hashMap as the request body. They pass no error handler, so the view hears only about
 * start, completion and success.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.http.RetrofitHelper
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.mvp.contact.ChangePsdContact
import com.telvarix.doctor.util.SJKJ

class ChangePsdImpl : ChangePsdContact.ChangePsdPresenter() {

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    /**
     * 获取验证码
     */
    override fun checkCode(tel: String?) {
        SJKJ.hashMap?.clear()
        // A null tel throws here, before any request is built.
        SJKJ.hashMap?.put("phone", tel!!)
        SampleApplicationLike.sampleApplicationLike.retrofitService.getMsgCode(RetrofitHelper.getBody(SJKJ.hashMap)).
                callbackOn(getView(), { view?.onRequestStarted() }, { view?.onRequestCompleted() },
                null, {
            view?.getCodeFinish("验证码发送成功", true)
        })
    }

    /**
     * 修改密码
     */
    override fun changePsd(tel: String?, code: String, psd: String) {
        // Clearing the map drops the phone key left by checkCode and any keys set by other
        // callers, so only these three fields are sent.
        SJKJ.hashMap?.clear()
        SJKJ.hashMap?.put("phone", tel!!)
        SJKJ.hashMap?.put("password", psd)
        SJKJ.hashMap?.put("verificationCode", code)
        SampleApplicationLike.sampleApplicationLike.retrofitService.changePassword(RetrofitHelper.getBody(SJKJ.hashMap)).
                callbackOn(getView(), { view?.onRequestStarted() }, { view?.onRequestCompleted() },
                null, {
            // The response body is ignored and the view always gets a fixed success flag and
            // message.
            view?.sunChangePsdResult(true, "密码修改成功！")
        })
    }
}
