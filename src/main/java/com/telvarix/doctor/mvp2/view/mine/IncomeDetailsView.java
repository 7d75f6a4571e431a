/*
 * View contract with two callbacks that share one signature, setIncomeList and setIncomeInfoMore,
 * each taking a List of the nested IncomeDetailListModel.DateListBean type.
 */
package com.telvarix.doctor.mvp2.view.mine;

import com.telvarix.doctor.data.user.IncomeDetailListModel;
import com.telvarix.doctor.framework.BaseView;

import java.util.List;

public interface IncomeDetailsView extends BaseView {

    void setIncomeList(List<IncomeDetailListModel.DateListBean> dateListBeans);

    void setIncomeInfoMore(List<IncomeDetailListModel.DateListBean> dateListBeans);

}
