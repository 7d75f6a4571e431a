/*
 * View contract with one callback that receives an ArrayList of MedPreBean, without the
 * MedicallBean that MedicineDetailListView also takes.
 */
package com.telvarix.doctor.mvp2.view.clinic;

import com.telvarix.doctor.data.MedPreBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.ArrayList;

public interface SmartDiagnosisView extends BaseView {

    void setMedicallpre(ArrayList<MedPreBean> medPreBeanList);

}
