/*
 * View contract with one list callback that takes BindPharmacyBean entries, plus two callbacks
 * without data, bindSuccess and unbindSuccess.
 */
package com.telvarix.doctor.mvp2.view.mine;

import com.telvarix.doctor.data.BindPharmacyBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.List;

public interface BindPharmacyView extends BaseView {

    void setBindPharmacyList(List<BindPharmacyBean> bindPharmacyBean);

    void bindSuccess();

    void unbindSuccess();

}
