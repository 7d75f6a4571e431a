/*
 * Declares the contract for changing a password with a verification code. checkCode requests a
 * code for a phone number, changePsd submits the phone, code and new password, and the view gets
 * each outcome.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class ChangePsdContact {
    interface ChangePsdView:BaseView{
        /**
         * 获取验证码结果
         */
        fun getCodeFinish(tip: String, success: Boolean)
        /**
         * result flags success, and hint is nullable, so the view must handle a missing message.
         */
        fun sunChangePsdResult(result:Boolean,hint: String?)
    }
    abstract class ChangePsdPresenter:BasePresenter<ChangePsdView>(){
        abstract fun checkCode(tel:String?)
        abstract fun changePsd(tel:String?,code:String,psd:String)
    }
}
