/*
 * Holds an empty view interface and a presenter typed to that view, declaring no methods.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class PersonalCenterFragmentContact {
    interface PersonalCenterView : BaseView
    abstract class PersonalCenterPresenter : BasePresenter<PersonalCenterView>()
}
