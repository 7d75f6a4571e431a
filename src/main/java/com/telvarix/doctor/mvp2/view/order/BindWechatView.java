/*
 * Extends BaseView with one no-argument callback, operateSuccess, that carries no data.
 */
package com.telvarix.doctor.mvp2.view.order;

import com.telvarix.doctor.framework.BaseView;

public interface BindWechatView extends BaseView {
    void operateSuccess();
}
