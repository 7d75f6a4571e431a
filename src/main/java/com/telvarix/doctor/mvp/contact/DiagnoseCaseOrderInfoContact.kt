/*
 * Declares an empty view and presenter base for diagnosis case order information, with no
 * operations of its own.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class DiagnoseCaseOrderInfoContact {
    interface DiagnoseCaseOrderInfoView:BaseView{

    }
    abstract class DiagnoseCaseOrderInfoPresenter:BasePresenter<DiagnoseCaseOrderInfoView>(){

    }
}
