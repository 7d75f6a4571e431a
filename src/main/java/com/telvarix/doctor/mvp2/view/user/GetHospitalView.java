/*
 * Extends BaseView with setHospitalList and setMoreHospitalList, two callbacks that each take a
 * List of HospitalBean items.
 */
package com.telvarix.doctor.mvp2.view.user;

import com.telvarix.doctor.data.user.HospitalBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.List;

public interface GetHospitalView extends BaseView {
    void setHospitalList(List<HospitalBean> hospitalList);

    void setMoreHospitalList(List<HospitalBean> hospitalList);
}
