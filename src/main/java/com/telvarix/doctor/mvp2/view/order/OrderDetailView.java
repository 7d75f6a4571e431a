/*
 * Extends BaseView with setOrderDetail, a callback that delivers one OrderDetailModel to the view.
 */
package com.telvarix.doctor.mvp2.view.order;

import com.telvarix.doctor.data.OrderDetailModel;
import com.telvarix.doctor.framework.BaseView;

public interface OrderDetailView extends BaseView {
    void setOrderDetail(OrderDetailModel data);
}
