/*
 * Declares the contract for listing questionnaires by doctor: obtainInquirySingleList takes a
 * doctorId, and the view receives the InquiryPaper list.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView
import com.telvarix.zfy_common.widget.template.data.diagnosefront.InquiryPaper

class InquiryPaperListContact {
    interface InquiryPaperListView:BaseView{
        /**
         * The list is nullable, so the view must cope with no data as well as with an empty list.
         */
        fun initInquiryPaperList(list: List<InquiryPaper>?)
    }
    abstract class InquiryPaperListPresenter:BasePresenter<InquiryPaperListView>(){
        abstract fun obtainInquirySingleList(doctorId:String)
    }
}
