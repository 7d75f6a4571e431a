/*
 * Extends BaseView with setDoctorCode, a callback that takes a List of DoctorBean items together
 * with a separate String.
 */
package com.telvarix.doctor.mvp2.view.user;

import com.telvarix.doctor.data.DoctorBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.List;

public interface DoctorCodeView extends BaseView {
    void setDoctorCode(List<DoctorBean> doctorList, String s);
}
