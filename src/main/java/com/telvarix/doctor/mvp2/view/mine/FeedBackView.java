/*
 * View contract with one callback, feedback, which takes no arguments.
 */
package com.telvarix.doctor.mvp2.view.mine;

import com.telvarix.doctor.framework.BaseView;

public interface FeedBackView extends BaseView {

    void feedback();

}
