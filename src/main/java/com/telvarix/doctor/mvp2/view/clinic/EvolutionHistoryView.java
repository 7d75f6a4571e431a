/*
 * View contract with one callback, setDataHistory, that receives an ArrayList of MedicallBean
 * records.
 */
package com.telvarix.doctor.mvp2.view.clinic;

import com.telvarix.doctor.data.MedicallBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.ArrayList;

public interface EvolutionHistoryView extends BaseView {

    void setDataHistory(ArrayList<MedicallBean> medical);

}
