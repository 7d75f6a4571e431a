/*
 * Extends BaseView with setConsultingList and setConsultingListMore, two callbacks that each take
 * one ConsultingListModel.
 */
package com.telvarix.doctor.mvp2.view.patient;

import com.telvarix.doctor.data.patient.ConsultingListModel;
import com.telvarix.doctor.framework.BaseView;

public interface ConsultingListView extends BaseView {
    void setConsultingList(ConsultingListModel data);

    void setConsultingListMore(ConsultingListModel data);
}
