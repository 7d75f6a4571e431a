/*
 * Declares the contract for answering a questionnaire. The view can be given one nullable
 * InquiryPaper and is told when submission succeeds. The presenter declares only submitAnswer,
 * which takes an InquiryPaperAnswer.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.data.httpdata.inquiry.InquiryPaperAnswer
import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView
import com.telvarix.zfy_common.widget.template.data.diagnosefront.InquiryPaper

class InquirySubmitContact {
    interface InterrogationSubmitView:BaseView{
        fun initInquirySingle(inquiryPaper:InquiryPaper?)
        /**
         * This takes no arguments, so the view learns nothing about the submitted answer from it.
         */
        fun submitSuccess()
    }
    abstract class InterrogationSubmitPresenter:BasePresenter<InterrogationSubmitView>() {
        abstract fun submitAnswer(paperAnswer: InquiryPaperAnswer)
    }
}
