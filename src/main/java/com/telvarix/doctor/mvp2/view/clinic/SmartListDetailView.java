/*
 * View contract with three list callbacks, each taking an ArrayList of a different bean type:
 * MainsuitListBean for setMainList, EzzxListBean for listByRule, and SmartGroupBean for
 * setGroupList.
 */
package com.telvarix.doctor.mvp2.view.clinic;

import com.telvarix.doctor.data.EzzxListBean;
import com.telvarix.doctor.data.MainsuitListBean;
import com.telvarix.doctor.data.SmartGroupBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.ArrayList;

public interface SmartListDetailView extends BaseView {

    void setMainList(ArrayList<MainsuitListBean> mainsuitListBeen);

    void listByRule(ArrayList<EzzxListBean> ezzxListBeanList);

    void setGroupList(ArrayList<SmartGroupBean> smartGroupBeanList);

}
