/*
 * Declares an empty view interface and presenter base for bank account submission, with the
 * presenter bound to that view type.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class BankAccountSubmitContact {
    interface BankAccountSubmitView:BaseView{

    }
    abstract class BankAccountSubmitPresenter:BasePresenter<BankAccountSubmitView>() {

    }
}
