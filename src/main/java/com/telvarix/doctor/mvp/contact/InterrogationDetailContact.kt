/*
 * Pairs a screen's callbacks with its presenter's requests: the presenter loads an inquiry by
 * booking form id and submits an InquiryPaperAnswer, and the view receives the loaded
 * DetailInquiry or a submit confirmation.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.data.httpdata.inquiry.InquiryPaperAnswer
import com.telvarix.doctor.data.httpdata.inquirydetail.DetailInquiry
import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class InterrogationDetailContact {
    interface InterrogationDetailView : BaseView{
        /**
         * 获得问诊信息成功
         */
        fun obtainInquirySuccess(data:DetailInquiry)

        /**
         * 提交信息成功
         */
        fun submitSuccess()
    }

    abstract class InterrogationDetailPresenter : BasePresenter<InterrogationDetailView>() {
        abstract fun obtainInquiryDetail(bookingFormId:String)
        abstract fun submitAnswer(ipa: InquiryPaperAnswer)

    }
}
