/*
 * View contract with one callback, setVersionInfo, that receives a single UpdateApkBean.
 */
package com.telvarix.doctor.mvp2.view.mine;

import com.telvarix.doctor.data.UpdateApkBean;
import com.telvarix.doctor.framework.BaseView;

public interface UpdateApkView extends BaseView {
    void setVersionInfo(UpdateApkBean updateApkBean);

}
