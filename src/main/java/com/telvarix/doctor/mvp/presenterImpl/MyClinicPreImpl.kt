/*
 * Presenter for the clinic screen whose three lifecycle hooks do nothing.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.mvp.contact.MyClinicContact

class MyClinicPreImpl:MyClinicContact.MyClinicPresenter() {

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }
}
