/*
 * Declares the contract for querying pending diagnosis records: obtainDiagnoseBehind takes a
 * search string, and the view is handed a read-only List of PatientDiagnoseBehindData.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.data.httpdata.PatientDiagnoseBehindData
import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class DiagnoseBehindContact {
    interface DiagnoseBehindView:BaseView{
        //查询待诊断后台
        fun obtainDiagnoseBehindSuccess(list: List<PatientDiagnoseBehindData>)
    }
    abstract class DiagnoseBehindPresenter:BasePresenter<DiagnoseBehindView>(){
        //查询待诊断后台
        abstract fun obtainDiagnoseBehind(searchParam: String)
    }
}
