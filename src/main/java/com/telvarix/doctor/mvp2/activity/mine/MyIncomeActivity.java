/*
 * Shows the doctor's income: a header with accumulated and withdrawable amounts and the bound bank
 * card, above a paged list of income rows. MyIncomePresenter is asked for data on every resume and
 * on pull-to-refresh. Results come back through setIncomeInfo, setBankInfo, setIncomeList and
 * setIncomeInfoMore, and further pages load through the adapter's load-more callback.
 * BindBankCardPresenter is used only to clear the card, after which bindSuccess reloads the data.
 * The header views are inflated by hand in initHead and are not part of the ButterKnife binding.
 */
package com.telvarix.doctor.mvp2.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.mine.IncomeListAdapter;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.user.BankInfoModel;
import com.telvarix.doctor.data.user.IncomeInfoModel;
import com.telvarix.doctor.data.user.IncomeListModel;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.mine.BindBankCardPresenter;
import com.telvarix.doctor.mvp2.presenter.mine.MyIncomePresenter;
import com.telvarix.doctor.mvp2.view.mine.BindBankCardView;
import com.telvarix.doctor.mvp2.view.mine.MyIncomeView;
import com.telvarix.doctor.util.NumUtils;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import java.util.ArrayList;

@CreatePresenter(presenter = {
        MyIncomePresenter.class,
        BindBankCardPresenter.class
})
public class MyIncomeActivity extends BaseMvpActivity implements MyIncomeView, BindBankCardView {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rv_income)
    RecyclerView rvIncome;

    // These header views are looked up in initHead instead of being bound, because the header is
    // inflated apart from the activity layout. They stay null until initHead runs.
    private TextView tvReflect;     // 提现按钮
    private TextView tvWithdraw;    // 可提现余额
    private TextView tvIncomeAll;   // 总账
    private TextView btAddCard;     // 添加卡
    private RelativeLayout rlBank;  // 银行名称父布局
    private TextView tvBankName;    // 银行名称
    private TextView tvUnbind;      // 解绑按钮
    // Shows the inflated header above the income rows.
    private IncomeListAdapter temporaryAdapter;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;

    @PresenterVariable
    MyIncomePresenter myIncomePresenter;
    @PresenterVariable
    BindBankCardPresenter bindBankCardPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_income;
    }

    @Override
    public void init(Bundle bundle) {
        setTitleAndBar("我的收入");
        // The title's right-hand action opens the settlement explanation.
        setRightText("结算说明", v -> {
            skipAct(ReflectExplainActivity.class);
        });
        setRefreshTheme(swip);

        temporaryAdapter = new IncomeListAdapter();
        rvIncome.setLayoutManager(new LinearLayoutManager(mContext));
        rvIncome.setAdapter(temporaryAdapter);
        // init ends with initHead, which fills the header fields that initListen and the set
        // callbacks read.
        initHead();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume, not only in init, updates the header and list each time this screen
        // returns to the front, such as after card management or withdrawal.
        myIncomePresenter.getData();
    }

    private void initHead() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so its layout
        // parameters are resolved without adding it there; the adapter then shows it as a header.
        View itemHead = getLayoutInflater().inflate(R.layout.layout_item_head, (ViewGroup) rvIncome.getParent(), false);
        temporaryAdapter.addHeaderView(itemHead);
        itemHead.findViewById(R.id.bt_add_card).setOnClickListener(v -> {
            skipAct(ReflectMangerActivity.class);
        });

        tvReflect = itemHead.findViewById(R.id.tv_reflect);
        // setIncomeInfo later makes this button clickable or not, based on the withdrawable
        // balance.
        itemHead.findViewById(R.id.tv_reflect).setOnClickListener(v -> {

            skipAct(ReflectWaySelectActivity.class);
        });
        tvWithdraw = itemHead.findViewById(R.id.tv_withdraw);
        tvIncomeAll = itemHead.findViewById(R.id.tv_income_all);
        btAddCard = itemHead.findViewById(R.id.bt_add_card);
        rlBank = itemHead.findViewById(R.id.rl_bank);
        tvBankName = itemHead.findViewById(R.id.tv_bank_name);
        tvUnbind = itemHead.findViewById(R.id.tv_unbind);
    }

    @Override
    public void initListen() {
        // Pull-to-refresh reloads the data; setIncomeList stops the spinner when the list arrives.
        swip.setOnRefreshListener(() -> {
            myIncomePresenter.getData();
        });

        // The adapter calls this when the list reaches its end while load-more is still open;
        // setIncomeInfoMore receives the result.
        temporaryAdapter.setOnLoadMoreListener(() -> {
            myIncomePresenter.getIncomeInfoMore();
        }, rvIncome);

        temporaryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The tapped row's time is sent with a type number that depends on the button tapped:
            // bt_income sends 1, bt_income_1 sends 0 and bt_income_2 sends 2. Other child views
            // fill the bundle but open nothing.
            bundle.putString("income_time", temporaryAdapter.getItem(position).getTime());
            switch (view.getId()) {
                case R.id.bt_income:
                    bundle.putInt("income_type", 1);
                    skipAct(IncomeDetailsActivity.class, bundle);
                    break;
                case R.id.bt_income_1:
                    bundle.putInt("income_type", 0);
                    skipAct(IncomeDetailsActivity.class, bundle);
                    break;
                case R.id.bt_income_2:
                    bundle.putInt("income_type", 2);
                    skipAct(IncomeDetailsActivity.class, bundle);
                    break;
                default:
                    break;

            }
        });

        // unbinding is done by binding an empty card
        tvUnbind.setOnClickListener(v -> {
            // Only the doctor id is filled; every other field is empty. tvUnbind is assigned in
            // initHead, so this line needs initHead to have run first.
            BankInfoModel cardInfo = new BankInfoModel("", "",
                    "", "", UserManager.Companion.getDoctorId(), "");
            bindBankCardPresenter.bindBankCard(cardInfo);
        });
    }

    @Override
    public void setBankInfo(BankInfoModel bankInfoModel) {
        // The card row is shown only when the model and its account are present and the account is
        // not empty; otherwise the add-card button takes its place.
        if ((null != bankInfoModel) && (null != bankInfoModel.getBankAccount()) &&
                !TextUtils.isEmpty(bankInfoModel.getBankAccount())) {
            // Keeps only the last four characters: any account longer than four that ends in 6789
            // shows as the bank name followed by (****6789). An account of four characters or
            // fewer is shown whole after the asterisks, so 123 gives (****123).
            if (bankInfoModel.getBankAccount().length() > 4) {
                String num_substring = bankInfoModel.getBankAccount().substring(
                        bankInfoModel.getBankAccount().length() - 4,
                        bankInfoModel.getBankAccount().length());
                tvBankName.setText(bankInfoModel.getBankName() + "(" + "****" + num_substring + ")");
            } else {
                tvBankName.setText(bankInfoModel.getBankName() + "(" + "****" + bankInfoModel.getBankAccount() + ")");
            }
            btAddCard.setVisibility(View.GONE);
            rlBank.setVisibility(View.VISIBLE);
        } else {
            btAddCard.setVisibility(View.VISIBLE);
            rlBank.setVisibility(View.GONE);
        }

    }

    @Override
    public void setIncomeInfo(IncomeInfoModel incomeInfoModel) {

        if (null == incomeInfoModel) {
            return;
        }
        tvIncomeAll.setText(NumUtils.replace(incomeInfoModel.getAccumulatedIncome()));
        tvWithdraw.setText(NumUtils.replace(incomeInfoModel.getWithdrawableIncome()));
        // The comparison with zero is exact: any other value, even a tiny or negative one, keeps
        // the withdraw button clickable, and only exactly zero disables it.
        if (0.00 != incomeInfoModel.getWithdrawableIncome()) {
            tvReflect.setClickable(true);
            tvReflect.setFocusable(true);
        } else {
            tvReflect.setClickable(false);
            tvReflect.setFocusable(false);
        }
    }

    @Override
    public void setIncomeList(ArrayList<IncomeListModel> list) {
        // The spinner stops before the null check, so a null list still ends the refresh.
        swip.setRefreshing(false);
        if (null == list) {
            return;
        }
        // Replaces all rows, so a refresh drops pages that were loaded earlier.
        temporaryAdapter.setNewData(list);
        // A full page means more may follow: if getPageNum() returns 10, a list of 10 keeps
        // load-more open, while a list of 7 ends it.
        if (myIncomePresenter.getPageNum() == list.size()) {
            temporaryAdapter.loadMoreComplete();
        } else {
            temporaryAdapter.loadMoreEnd();
        }
    }

    @Override
    public void setIncomeInfoMore(ArrayList<IncomeListModel> list) {
        // Appends to the rows already shown; the same size test as in setIncomeList decides
        // whether loading continues.
        temporaryAdapter.addData(list);
        if (myIncomePresenter.getPageNum() == list.size()) {
            temporaryAdapter.loadMoreComplete();
        } else {
            temporaryAdapter.loadMoreEnd();
        }

    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        // The loading dialog opened in onRequestStarted is closed here when a presenter request
        // ends.
        hideLoadingDialog();
    }

    @Override
    public void onRequestStarted() {
        super.onRequestStarted();
        showLoadingDialog();
    }

    @Override
    public void bindSuccess() {
        // In this class bindBankCard is called only by the unbind action, so success is reported
        // as an unbinding. Reloading then updates the header's card row.
        showToast("解绑成功");
        myIncomePresenter.getData();
    }
}
