/*
 * Presenter for DiagnoseBehindManagerContact. Its onStart, onStop and onDestroy hooks are empty,
 * and it makes no requests.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.mvp.contact.DiagnoseBehindManagerContact

class DiagnoseBehindManagerPreImpl : DiagnoseBehindManagerContact.DiagnoseBehindManagerPresenter() {

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }
}
