/*
 * Declares the contract for loading chat messages: the presenter queries by alarmId, and the view
 * receives a nullable ArrayList of ImChatBean.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.data.ImChatBean
import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class ImChatContact {
    interface ImChatView : BaseView {
        fun queryImMsg(data: ArrayList<ImChatBean>?)
    }

    abstract class ImChatPresenter : BasePresenter<ImChatView>() {
        abstract fun queryImMsg(alarmId: String)
    }
}
