/*
 * View contract with two callbacks, addAddress and reAddress, neither of which carries any data.
 */
package com.telvarix.doctor.mvp2.view.clinic;

import com.telvarix.doctor.framework.BaseView;

public interface AddressEditView extends BaseView {

    void addAddress();

    void reAddress();

}
