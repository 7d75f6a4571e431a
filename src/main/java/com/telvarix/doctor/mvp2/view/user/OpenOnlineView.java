/*
 * Extends BaseView with one no-argument callback, openOrCloseSuccess, that carries no data.
 */
package com.telvarix.doctor.mvp2.view.user;

import com.telvarix.doctor.framework.BaseView;

public interface OpenOnlineView extends BaseView {
    void openOrCloseSuccess();
}
