/*
 * Pairs an empty view interface with a presenter bound to it; neither declares any methods.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class PharmacyDetailContact {
    interface PharmacyDetailView : BaseView{}

    abstract class PharmacyDetailPresenter : BasePresenter<PharmacyDetailView>() {

    }
}
