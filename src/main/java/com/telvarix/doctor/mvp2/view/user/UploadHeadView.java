/*
 * Extends BaseView with setHeadUrl, a callback that takes a single String URL.
 */
package com.telvarix.doctor.mvp2.view.user;

import com.telvarix.doctor.framework.BaseView;

public interface UploadHeadView extends BaseView {
    void setHeadUrl(String url);
}
