/*
 * Contract for listing diagnosis cases: the presenter queries by a diagnosis string, and the view
 * receives the resulting non-null list of DiagnoseCaseData.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.data.httpdata.DiagnoseCaseData
import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class MyDiagnoseCaseContact {
    interface MyDiagnoseCaseView : BaseView{
        /**
         * 获得诊断病例列表成功
         */
        fun obtainDiagnoseCaseListSuccess(list:List<DiagnoseCaseData>)
    }

    abstract class MyDiagnoseCasePresenter : BasePresenter<MyDiagnoseCaseView>() {
        abstract fun getDiagnoseCaseList(medicalDiagnosisZh:String)
    }
}
