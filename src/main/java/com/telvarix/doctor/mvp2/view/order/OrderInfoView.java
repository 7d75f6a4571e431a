/*
 * Extends BaseView with setOrderInfo, a callback that delivers an ArrayList of OrderDetailModel
 * items to the view.
 */
package com.telvarix.doctor.mvp2.view.order;

import com.telvarix.doctor.data.OrderDetailModel;
import com.telvarix.doctor.framework.BaseView;

import java.util.ArrayList;

public interface OrderInfoView extends BaseView {
    void setOrderInfo(ArrayList<OrderDetailModel> data);
}
