/*
 * View contract with one callback, setDrugList, that receives a List of DrugsBean, with the same
 * signature as SearchDrugsView.
 */
package com.telvarix.doctor.mvp2.view.clinic;

import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.List;

public interface SearchDrugsV2View extends BaseView {

    void setDrugList(List<DrugsBean> drugsBeans);

}
