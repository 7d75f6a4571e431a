/*
 * Declares the contract for reviewing one pending record's questionnaire. The presenter loads
 * DiagnoseBehindSubject items for a PatientDiagnoseBehindData and submits the doctor's answer to
 * change that record's state. The view gets a matching success callback for each.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.data.httpdata.PatientDiagnoseBehindData
import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView
import com.telvarix.zfy_common.widget.template.data.diagnosebehind.DiagnoseBehindSubject

class DiagnoseBehindPaperContact {
    interface DiagnoseBehindPaperView:BaseView{
        //获取待诊断问诊单
        fun obtainInquiryPaperSuccess(datas: List<DiagnoseBehindSubject>?)
        //状态变更成功
        fun stateChangeSuccess()
    }

    abstract class DiagnoseBehindPaperPresenter:BasePresenter<DiagnoseBehindPaperView>(){
        //获取待诊断问诊单
        abstract fun obtainDiagnoseBehindPaper(data: PatientDiagnoseBehindData?)
        //状态变更Diagnosed
        abstract fun upDiagnoseBehindStateChange(diagnoseBehindData: PatientDiagnoseBehindData?, doctorDiagnoseAnswer: String?)
    }

}
