/*
 * Extends BaseView with setOrderDetail, a callback that delivers one OrderPayModel to the view.
 */
package com.telvarix.doctor.mvp2.view.order;

import com.telvarix.doctor.data.OrderPayModel;
import com.telvarix.doctor.framework.BaseView;

public interface HistoryOrderPayView extends BaseView {
    void setOrderDetail(OrderPayModel data);
}
