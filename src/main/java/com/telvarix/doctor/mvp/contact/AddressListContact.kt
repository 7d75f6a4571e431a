/*
 * Declares the contract for listing addresses: the presenter asks for one user's addresses by
 * userId, and the view receives them as a mutable list of AddressBean.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.data.AddressBean
import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class AddressListContact {
    interface AddressListView:BaseView{
        fun setAddressList(data: MutableList<AddressBean>)
    }
    abstract class AddressListPresenter:BasePresenter<AddressListView>(){
        abstract fun getAddressList(userId:String )
    }

}
