/*
 * Declares the contract for fetching a detailed diagnosis: the presenter takes a single String,
 * and the view receives the resulting DetailsDiagnoseCase.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.data.httpdata.diagnosecase.DetailsDiagnoseCase
import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class DetailedDiagnoseContact {

    interface DetailedDiagnoseView:BaseView{
        //获取详细诊断结果
        fun findSufferDiagnoseInfoSuccess(diagnoseCase: DetailsDiagnoseCase)
    }

    abstract class DetailedDiagnosePresenter:BasePresenter<DetailedDiagnoseView>(){
        //获取详细诊断结果
        abstract fun findSufferDiagnoseInfo(data: String)
    }
}
