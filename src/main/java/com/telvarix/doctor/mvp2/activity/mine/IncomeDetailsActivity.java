/*
 * Shows a paged list of income entries for one time value and one of three income types, both
 * passed in the intent. init reads them, builds the title and attaches the adapter.
 * Pull-to-refresh asks the presenter for the list, and reaching the end asks for more.
 * setIncomeList replaces the data and setIncomeInfoMore appends it, and both use the page's size
 * to decide whether more can be loaded.
 */
package com.telvarix.doctor.mvp2.activity.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.mine.IncomeDetailAdapter;
import com.telvarix.doctor.data.user.IncomeDetailListModel;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.mine.IncomeDetailsPresenter;
import com.telvarix.doctor.mvp2.view.mine.IncomeDetailsView;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import java.util.List;

@CreatePresenter(presenter = IncomeDetailsPresenter.class)
public class IncomeDetailsActivity extends BaseMvpActivity implements IncomeDetailsView {

    @PresenterVariable IncomeDetailsPresenter incomeDetailsPresenter;

    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_title) MediumBoldTextView tvTitle;
    @BindView(R.id.tv_right) TextView tvRight;
    @BindView(R.id.iv_more) ImageView ivMore;
    @BindView(R.id.rv_list) RecyclerView rvList;
    @BindView(R.id.swip) SwipeRefreshLayout swip;

    /**
     * Intent extra keys that callers must supply; init reads both.
     */
    public static final String INCOME_TYPE = "income_type";//type类型
    public static final String INCOME_TIME = "income_time";//time日期
    private int type;//选中的类型
    private String time;//选择的时间
    private List<IncomeDetailListModel.DateListBean> incomeListModels;//收入明细的数据
    private IncomeDetailAdapter temporaryAdapter;


    @Override
    protected int getContentView() {
        return R.layout.activity_income_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //获取参数
        Bundle extras = getIntent().getExtras();
        // The screen must be started with extras, because getExtras() returns null when the intent
        // carries none.
        type = extras.getInt(INCOME_TYPE);
        time = extras.getString(INCOME_TIME);
        String title = "";
        // Types 0, 1 and 2 choose the title suffix; any other type leaves the title empty.
        switch (type) {
            case 0:
                title = time + "医事服务费";
                break;
            case 1:
                title = time + "咨询服务费";
                break;
            case 2:
                title = time + "方案流水";
                break;
        }
        setTitleAndBar(title);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        temporaryAdapter = new IncomeDetailAdapter();
        rvList.setAdapter(temporaryAdapter);

        setRefreshTheme(swip);

    }

    @Override public void initListen() {
        // Refresh asks the presenter for the list; setIncomeList stops the spinner.
        swip.setOnRefreshListener(() -> incomeDetailsPresenter.getIncomeList());

        temporaryAdapter.setOnLoadMoreListener(() -> incomeDetailsPresenter.getIncomeInfoMore());
    }

    @Override
    public void setIncomeList(List<IncomeDetailListModel.DateListBean> t) {
        swip.setRefreshing(false);

        // Keeps only this list; pages appended later do not reach this field.
        incomeListModels = t;
        temporaryAdapter.setNewData(t);
        //如果当前数据少于当前页应有数据则表明无更多数据|否则便网络请求数据
        if (t.size() >= incomeDetailsPresenter.getPageNum()) {
            // A full page keeps load-more enabled. If getPageNum() returns 10, 10 rows allow
            // another load and 7 rows end it.
            temporaryAdapter.loadMoreComplete();
        } else {
            temporaryAdapter.loadMoreEnd();
        }
    }

    @Override
    public void setIncomeInfoMore(List<IncomeDetailListModel.DateListBean> incomeListModels) {
        // The parameter shadows the field, so appended rows go only to the adapter.
        temporaryAdapter.addData(incomeListModels);
        //如果当前数据少于当前页应有数据则表明无更多数据|否则便网络请求数据
        if (incomeListModels.size() >= incomeDetailsPresenter.getPageNum()) {
            // Applies the same rule as the first page: a short page ends load-more.
            temporaryAdapter.loadMoreComplete();
        } else {
            temporaryAdapter.loadMoreEnd();
        }
    }
}
