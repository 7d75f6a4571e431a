/*
 * Declares an empty view and presenter base for managing pending diagnoses, with no operations
 * beyond BasePresenter and BaseView.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class DiagnoseBehindManagerContact {
    interface DiagnoseBehindManagerView:BaseView{

    }
    abstract class DiagnoseBehindManagerPresenter:BasePresenter<DiagnoseBehindManagerView>(){

    }
}
