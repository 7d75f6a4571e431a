/*
 * View contract with four callbacks: setBankInfo and setIncomeInfo each take a single
 * BankInfoModel or IncomeInfoModel, while setIncomeList and setIncomeInfoMore each take an
 * ArrayList of IncomeListModel.
 */
package com.telvarix.doctor.mvp2.view.mine;

import com.telvarix.doctor.data.user.BankInfoModel;
import com.telvarix.doctor.data.user.IncomeInfoModel;
import com.telvarix.doctor.data.user.IncomeListModel;
import com.telvarix.doctor.framework.BaseView;

import java.util.ArrayList;

public interface MyIncomeView extends BaseView {

    void setBankInfo(BankInfoModel bankInfoModel);

    void setIncomeInfo(IncomeInfoModel incomeInfoModel);

    void setIncomeList(ArrayList<IncomeListModel> incomeList);

    void setIncomeInfoMore(ArrayList<IncomeListModel> incomeList);

}
