/*
 * View contract with one callback, setMedicineList, that receives a List of MedicallBean records.
 */
package com.telvarix.doctor.mvp2.view.clinic;

import com.telvarix.doctor.data.MedicallBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.List;

public interface MedicineListView extends BaseView {

    void setMedicineList(List<MedicallBean> medicalList);

}
