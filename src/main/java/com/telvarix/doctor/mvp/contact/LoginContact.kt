/*
 * Login contract: the presenter asks for a token by phone, a message code by phone and token, and
 * a login by account, type and code.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.data.LoginInfo
import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class LoginContact {
    interface LoginView : BaseView {
        fun loginSuc(data: String)
        /**
         * The tip may be null, so implementations need a fallback message.
         */
        fun loginFail(tip: String?)
        fun saveInfo(bean: LoginInfo?)
        fun saveToken(token: String)
        fun toast(hint: String?)
        fun getCodeFinish(tip: String, isSuccess: Boolean)
        fun userNotExist()
    }

    abstract class LoginPresenter : BasePresenter<LoginView>() {
        abstract fun getToken(phone: String)
        abstract fun login(account: String, type: String, code: String)
        abstract fun getMsgCode(phone: String, token: String)
    }
}
