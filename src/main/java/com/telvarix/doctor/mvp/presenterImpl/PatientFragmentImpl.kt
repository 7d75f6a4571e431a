/*
 * Presenter for the patient fragment; its three lifecycle hooks are empty and it sends no
 * requests.
 */
package com.telvarix.doctor.mvp.presenterImpl

import com.telvarix.doctor.mvp.contact.PatientFragmentContact

class PatientFragmentImpl:PatientFragmentContact.PatientFragmentPresenter() {

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }
}
