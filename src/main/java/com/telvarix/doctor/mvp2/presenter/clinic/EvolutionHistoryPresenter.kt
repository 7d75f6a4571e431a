/*
 * Requests the doctor's history records for the EvolutionHistoryView, filtered by a search key and
 * optionally by one sufferer. The request is built in the shared SJKJ.hashMap, which is cleared
 * first because other presenters fill the same map. It is sent through getMedicineLib, the same
 * call MedicineListPresenter uses with a different baseCodeValue.
 */
package com.telvarix.doctor.mvp2.presenter.clinic

import com.telvarix.doctor.app.SampleApplicationLike
import com.telvarix.doctor.data.UserManager
import com.telvarix.doctor.data.request.RegisterationRequest
import com.telvarix.doctor.http.RetrofitHelper
import com.telvarix.doctor.http.callbackOn
import com.telvarix.doctor.mvp2.BasePresenter
import com.telvarix.doctor.mvp2.view.clinic.EvolutionHistoryView
import com.telvarix.doctor.util.SJKJ

/**
 *  description :历史病例Presenter
 */
class EvolutionHistoryPresenter:BasePresenter<EvolutionHistoryView>() {
    fun getHistoryEvolution(registration: RegisterationRequest?, key: String){
        SJKJ.hashMap.clear()
        SJKJ.hashMap.put("doctorId",UserManager.doctorId)
        SJKJ.hashMap.put("baseCodeValue","5")
        SJKJ.hashMap.put("searchParam",key)
        // With no registration, or one whose sufferer has no id, the query is sent without
        // suffererId.
        if(registration != null){
            if(registration.suffererVO.suffererId != null){
                SJKJ.hashMap.put("suffererId",registration.suffererVO.suffererId)

            }
        }
        SampleApplicationLike.sampleApplicationLike.getRetrofitService().getMedicineLib(RetrofitHelper.getBody(SJKJ.hashMap)).callbackOn(
                mView,
                complete = {mView?.onRequestCompleted()},
                next = {
                    if(it != null){
                        mView?.setDataHistory(it)
                    }
                })
    }
}
