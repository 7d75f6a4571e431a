/*
 * Extends BaseView with sendMsg, a callback that takes an untyped Object result.
 */
package com.telvarix.doctor.mvp2.view.user;

import com.telvarix.doctor.framework.BaseView;

public interface SendMsgView extends BaseView {
    void sendMsg(Object result);
}
