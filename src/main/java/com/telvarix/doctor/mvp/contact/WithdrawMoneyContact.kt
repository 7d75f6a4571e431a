/*
 * Pairs an empty view interface with a presenter typed to it; neither declares any methods.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class WithdrawMoneyContact {
    interface WithdrawMoneyView : BaseView{}

    abstract class WithdrawMoneyPresenter : BasePresenter<WithdrawMoneyView>() {

    }
}
