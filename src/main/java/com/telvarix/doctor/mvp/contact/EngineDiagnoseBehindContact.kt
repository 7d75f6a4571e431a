/*
 * Declares the contract for listing unsent records and sending one. The presenter fetches unsent
 * PatientDiagnoseBehindData by search string and sends a record by its booking form id. The view
 * gets either the list or a bare success signal.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.data.httpdata.PatientDiagnoseBehindData
import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class EngineDiagnoseBehindContact {
    interface EngineDiagnoseBehindView: BaseView {
        //获取未发送诊断后台列表
        fun obtainNoSendDiagnoseBehindListSuccess(list: List<PatientDiagnoseBehindData>)
        //发送诊断后台成功
        fun sendDiagnoseBehindSuccess()

    }
    abstract class EngineDiagnoseBehindPresenter: BasePresenter<EngineDiagnoseBehindView>(){
        //获取未发送诊断后台列表
        abstract fun obtainNoSendDiagnoseBehindList(searchParam: String)
        //发送诊断后台
        abstract fun sendDiagnoseBehind(bookingFormId: String)
    }
}
