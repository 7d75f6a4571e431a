/*
 * Extends BaseView with list callbacks. setConsultingList is overloaded to take either a
 * PatientTypeModel or a List of SuffererListBean, and setConsultingListMore also takes a
 * PatientTypeModel.
 */
package com.telvarix.doctor.mvp2.view.patient;

import com.telvarix.doctor.data.patient.PatientTypeModel;
import com.telvarix.doctor.data.patient.SuffererListBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.List;

public interface ConsultingAllView extends BaseView {
    void setConsultingList(PatientTypeModel data);

    void setConsultingListMore(PatientTypeModel data);

    void setConsultingList(List<SuffererListBean> data);
}
