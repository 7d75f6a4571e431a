/*
 * Extends BaseView with setConsultingList and setConsultingListMore, two callbacks that each take
 * one PatientListModel.
 */
package com.telvarix.doctor.mvp2.view.patient;

import com.telvarix.doctor.data.patient.PatientListModel;
import com.telvarix.doctor.framework.BaseView;

public interface PatientListView extends BaseView {
    void setConsultingList(PatientListModel data);

    void setConsultingListMore(PatientListModel data);
}
