/*
 * Holds an empty view interface and a presenter bound to that view, declaring no methods.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class PatientFragmentContact {
    interface PatientFragmentView : BaseView
    abstract class PatientFragmentPresenter : BasePresenter<PatientFragmentView>()
}
