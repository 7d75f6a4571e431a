/*
 * Extends BaseView with two completion callbacks, overConsultSuccess and giveSuccess, neither of
 * which takes data.
 */
package com.telvarix.doctor.mvp2.view.patient;

import com.telvarix.doctor.framework.BaseView;

public interface ChatOperateView extends BaseView {
    /**
     * 结束就诊成功
     */
    void overConsultSuccess();

    void giveSuccess();
}
