/*
 * Searches the doctor's patients by a free-text string and hands the result to the
 * PatientListView. The shared SJKJ.hashMap is cleared, filled with the doctor id and searchParam,
 * and posted through getPatientList, and the complete callback calls onRequestCompleted.
 */
package com.telvarix.doctor.mvp2.presenter.clinic

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.data.UserManager
import com.telvarix.doctor.http.RetrofitHelper
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.mvp2.BasePresenter
import com.telvarix.doctor.mvp2.view.clinic.PatientListView
import com.telvarix.doctor.util.SJKJ

/**
 *  description : 患者信息查询Presenter
 */
class PatientListPresenter:BasePresenter<PatientListView>() {
    fun getPatientList(searchStr: String){
        SJKJ.hashMap.clear()
        SJKJ.hashMap.put("doctorId",UserManager.doctorId)
        SJKJ.hashMap.put("searchParam",searchStr)
        SampleApplicationLike.sampleApplicationLike.getRetrofitService().getPatientList(RetrofitHelper.getBody(SJKJ.hashMap)).callbackOn(
                mView,
                complete = {mView?.onRequestCompleted()},
                next = {
                    if(it != null){
                        // A null response is skipped, so the list the view shows is left as it
                        // was.
                        mView?.setPatientList(it)
                    }
                })
    }
}
