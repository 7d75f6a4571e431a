/*
 * Declares an empty clinic fragment view and its presenter base, which adds no operations beyond
 * BasePresenter.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class ClinicFragmentContact {
    interface ClinicFragmentView:BaseView{

    }
    abstract class ClinicFragmentPresenter :BasePresenter<ClinicFragmentView>(){}
}
