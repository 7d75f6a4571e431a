/*
 * Uses three presenters on one screen: ReflectRecordPresenter for the paged withdrawal records,
 * MyIncomePresenter for the current bank card, and BindBankCardPresenter to bind a new card.
 * setBankInfo stores the latest BankInfoModel. The bind button reads that model to carry the
 * nickname and WeChat openid into the new binding. After bindSuccess the form is cleared and the
 * card info is requested again, and it comes back through setBankInfo. The income list callbacks
 * from MyIncomeView are left empty because this screen shows only the card.
 */
package com.telvarix.doctor.mvp2.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.ReflectRecordAdapter;
import com.telvarix.doctor.data.ReflectRecordModel;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.user.BankInfoModel;
import com.telvarix.doctor.data.user.IncomeInfoModel;
import com.telvarix.doctor.data.user.IncomeListModel;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.mine.BindBankCardPresenter;
import com.telvarix.doctor.mvp2.presenter.mine.MyIncomePresenter;
import com.telvarix.doctor.mvp2.presenter.mine.ReflectRecordPresenter;
import com.telvarix.doctor.mvp2.view.mine.BindBankCardView;
import com.telvarix.doctor.mvp2.view.mine.MyIncomeView;
import com.telvarix.doctor.mvp2.view.mine.ReflectRecordView;

import java.util.ArrayList;

/**
 * 提现管理: the bank card that withdrawals go to (shown masked, and bound or replaced here) and
 * the withdrawal records, paged. Binding keeps the WeChat account that is already bound.
 */
@CreatePresenter(presenter = {MyIncomePresenter.class, BindBankCardPresenter.class, ReflectRecordPresenter.class})
public class ReflectMangerActivity extends BaseMvpActivity implements MyIncomeView, BindBankCardView, ReflectRecordView {

    @PresenterVariable
    MyIncomePresenter myIncomePresenter;
    @PresenterVariable
    BindBankCardPresenter bindBankCardPresenter;
    @PresenterVariable
    ReflectRecordPresenter reflectRecordPresenter;

    private TextView tvBankNow;
    private EditText etBankName;
    private EditText etBankAccount;
    private EditText etCardNo;
    private SwipeRefreshLayout swip;
    private RecyclerView rvRecord;
    private ReflectRecordAdapter reflectRecordAdapter;
    // Holds the last value given to setBankInfo; it is null until that call and whenever no card
    // info was returned.
    private BankInfoModel bankInfoModel;

    @Override
    protected int getContentView() {
        return R.layout.activity_reflect_manger;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("提现管理");
        tvBankNow = findViewById(R.id.tv_bank_now);
        etBankName = findViewById(R.id.et_bank_name);
        etBankAccount = findViewById(R.id.et_bank_account);
        etCardNo = findViewById(R.id.et_card_no);
        swip = findViewById(R.id.swip);
        rvRecord = findViewById(R.id.rv_record);
        setRefreshTheme(swip);
        rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        reflectRecordAdapter = new ReflectRecordAdapter();
        rvRecord.setAdapter(reflectRecordAdapter);
        setEmptyView(reflectRecordAdapter);
        // The card itself comes with the income presenter's first load.
        reflectRecordPresenter.getReflectRecordList();
    }

    @Override
    public void initListen() {
        // Refreshing reloads only the first page of records, not the card.
        swip.setOnRefreshListener(() -> reflectRecordPresenter.getReflectRecordList());
        // Called at the end of the list while loadMoreComplete leaves loading more enabled.
        reflectRecordAdapter.setOnLoadMoreListener(() -> reflectRecordPresenter.getReflectRecordMore(), rvRecord);
        findViewById(R.id.bt_bind_bank).setOnClickListener(v -> {
            String bankName = etBankName.getText().toString().trim();
            String bankAccount = etBankAccount.getText().toString().trim();
            String cardNo = etCardNo.getText().toString().trim();
            // The fields are checked in form order and the check stops at the first empty one, so
            // only one toast appears.
            if (TextUtils.isEmpty(bankName)) {
                showToast("请输入开户银行");
                return;
            }
            if (TextUtils.isEmpty(bankAccount)) {
                showToast("请输入银行卡号");
                return;
            }
            if (TextUtils.isEmpty(cardNo)) {
                showToast("请输入持卡人身份证号");
                return;
            }
            // Both values are null when no card info has arrived yet.
            String nickname = bankInfoModel != null ? bankInfoModel.getNickname() : null;
            String wxOpenid = bankInfoModel != null ? bankInfoModel.getWxOpenid() : null;
            // The constructor order is account, bank name, nickname, openid, doctor id and then
            // cardNo. Going by its toast, cardNo holds the cardholder's ID number.
            bindBankCardPresenter.bindBankCard(new BankInfoModel(bankAccount, bankName, nickname, wxOpenid,
                    UserManager.Companion.getDoctorId(), cardNo));
        });
    }

    @Override
    public void setBankInfo(BankInfoModel bankInfoModel) {
        this.bankInfoModel = bankInfoModel;
        // A null model or an empty account shows 暂未绑定银行卡.
        if (bankInfoModel != null && !TextUtils.isEmpty(bankInfoModel.getBankAccount())) {
            String account = bankInfoModel.getBankAccount();
            // A 16-digit account ending in 5678 keeps only "5678" and is shown as …(****5678). An
            // account of four or fewer characters is shown whole.
            String tail = account.length() > 4 ? account.substring(account.length() - 4) : account;
            tvBankNow.setText("当前银行卡：" + bankInfoModel.getBankName() + "(****" + tail + ")");
        } else {
            tvBankNow.setText("暂未绑定银行卡");
        }
    }

    @Override
    public void bindSuccess() {
        showToast("绑定成功");
        // The inputs are cleared only after success, so a failed bind leaves them for another try.
        etBankName.setText("");
        etBankAccount.setText("");
        etCardNo.setText("");
        // Fetches the card again so the new masked number replaces the old one through
        // setBankInfo.
        myIncomePresenter.getCardBankInfo();
    }

    @Override
    public void setRecordList(ArrayList<ReflectRecordModel> recordList) {
        swip.setRefreshing(false);
        // setNewData replaces all the records, so a refresh never appends to stale pages.
        reflectRecordAdapter.setNewData(recordList);
        loadMoreState(recordList);
    }

    @Override
    public void setRecordMore(ArrayList<ReflectRecordModel> recordList) {
        // A null page adds nothing, but loadMoreState still ends paging.
        if (recordList != null) {
            reflectRecordAdapter.addData(recordList);
        }
        loadMoreState(recordList);
    }

    // A page shorter than the page size is the last one.
    private void loadMoreState(ArrayList<ReflectRecordModel> recordList) {
        // With a page size of 20, a 20-row page keeps loading more on, while 12 rows or null calls
        // loadMoreEnd.
        if (recordList == null || recordList.size() < reflectRecordPresenter.getPageNum()) {
            reflectRecordAdapter.loadMoreEnd();
        } else {
            reflectRecordAdapter.loadMoreComplete();
        }
    }

    // Empty because this screen uses MyIncomePresenter only for the card.
    @Override
    public void setIncomeInfo(IncomeInfoModel incomeInfoModel) {
    }

    @Override
    public void setIncomeList(ArrayList<IncomeListModel> incomeList) {
    }

    @Override
    public void setIncomeInfoMore(ArrayList<IncomeListModel> incomeList) {
    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        // Also stops the spinner for requests that end without delivering a record list.
        swip.setRefreshing(false);
    }
}
