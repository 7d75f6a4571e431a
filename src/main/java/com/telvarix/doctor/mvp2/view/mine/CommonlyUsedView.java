/*
 * View contract with a delSuccess callback that carries no data and a setCommonlyList callback
 * that takes an ArrayList of CommonlyUsedBean.
 */
package com.telvarix.doctor.mvp2.view.mine;

import com.telvarix.doctor.data.CommonlyUsedBean;
import com.telvarix.doctor.framework.BaseView;

import java.util.ArrayList;

public interface CommonlyUsedView extends BaseView {

    void delSuccess();

    void setCommonlyList(ArrayList<CommonlyUsedBean> commonlyUsedBeen);

}
