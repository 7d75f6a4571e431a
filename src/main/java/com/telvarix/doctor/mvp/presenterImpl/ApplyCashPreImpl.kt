/*
 * Presenter for the withdraw-money contract. Each of its onStart, onStop and onDestroy hooks
 * throws NotImplementedError, so calling any of them fails at run time.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.mvp.contact.WithdrawMoneyContact

class ApplyCashPreImpl : WithdrawMoneyContact.WithdrawMoneyPresenter() {

    override fun onStart() {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun onStop() {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun onDestroy() {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }
}
