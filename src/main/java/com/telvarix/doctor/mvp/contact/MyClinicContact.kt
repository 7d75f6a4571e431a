/*
 * Declares an empty view and a presenter typed to it, with no methods.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class MyClinicContact {
    interface MyClinicView : BaseView
    abstract class MyClinicPresenter : BasePresenter<MyClinicView>()
}
