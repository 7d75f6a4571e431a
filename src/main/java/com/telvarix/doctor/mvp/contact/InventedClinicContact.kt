/*
 * Declares an empty view and a presenter bound to it, adding no methods.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class InventedClinicContact {
    interface InventedClinicView : BaseView
    abstract class InventedClinicPresenter : BasePresenter<InventedClinicView>()
}
