/*
 * Presenter whose lifecycle hooks are all empty, so it adds no behaviour to its base.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.mvp.contact.InventedClinicContact

class InventedClinicPreImpl : InventedClinicContact.InventedClinicPresenter() {
    override fun onStart() {

    }
    override fun onStop() {
    }
    override fun onDestroy() {

    }
}
