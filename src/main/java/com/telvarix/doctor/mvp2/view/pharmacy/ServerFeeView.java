/*
 * Extends BaseView with serverFee, a callback that delivers one ServerFeeModel to the view.
 */
package com.telvarix.doctor.mvp2.view.pharmacy;

import com.telvarix.doctor.data.medical.ServerFeeModel;
import com.telvarix.doctor.framework.BaseView;

public interface ServerFeeView extends BaseView {
    void serverFee(ServerFeeModel data);
}
