/*
 * View contract with one callback, setAddressList, that receives a List of AddressBean entries.
 */
package com.telvarix.doctor.mvp2.view;

import com.telvarix.doctor.data.AddressBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.List;

public interface AddressListView extends BaseView {

    void setAddressList(List<AddressBean> addressBean);

}
