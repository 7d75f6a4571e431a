/*
 * Presenter for ClinicFragmentContact. All its lifecycle hooks are empty and it adds no requests.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.mvp.contact.ClinicFragmentContact

class ClinicFragmentImpl : ClinicFragmentContact.ClinicFragmentPresenter() {
    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }
}
