/*
 * Extends BaseView with one no-argument callback, setPswSuccess, that carries no data.
 */
package com.telvarix.doctor.mvp2.view.user;

import com.telvarix.doctor.framework.BaseView;

public interface SetPswView extends BaseView {
    void setPswSuccess();
}
