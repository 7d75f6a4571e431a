/*
 * View contract with one callback, setDrugList, that receives a List of DrugsBean, with the same
 * signature as SearchDrugsV2View.
 */
package com.telvarix.doctor.mvp2.view.clinic;

import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.List;

public interface SearchDrugsView extends BaseView {

    void setDrugList(List<DrugsBean> drugsBeans);

}
