/*
 * View contract whose one callback receives an ArrayList of MedPreBean together with a single
 * MedicallBean, both passed in the same call.
 */
package com.telvarix.doctor.mvp2.view.clinic;

import com.telvarix.doctor.data.MedPreBean;
import com.telvarix.doctor.data.MedicallBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.ArrayList;

public interface MedicineDetailListView extends BaseView {

    void setMedicallpre(ArrayList<MedPreBean> medPreBeanList, MedicallBean medicallBean);

}
