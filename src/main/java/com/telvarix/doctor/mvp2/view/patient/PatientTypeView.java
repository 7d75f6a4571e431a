/*
 * Extends BaseView with setConsultingList and setConsultingListMore, two callbacks that each take
 * one PatientTypeModel.
 */
package com.telvarix.doctor.mvp2.view.patient;

import com.telvarix.doctor.data.patient.PatientTypeModel;
import com.telvarix.doctor.framework.BaseView;

public interface PatientTypeView extends BaseView {
    void setConsultingList(PatientTypeModel data);

    void setConsultingListMore(PatientTypeModel data);
}
