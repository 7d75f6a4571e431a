/*
 * Extends BaseView with setHandleFee, a callback that delivers one ObtainHandleFeeModel to the
 * view.
 */
package com.telvarix.doctor.mvp2.view.pharmacy;

import com.telvarix.doctor.data.ObtainHandleFeeModel;
import com.telvarix.doctor.framework.BaseView;

public interface ObtainHandleFeeView extends BaseView {
    void setHandleFee(ObtainHandleFeeModel data);
}
