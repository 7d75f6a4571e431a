/*
 * Screen that searches clinics and binds or unbinds the doctor to them. Every query goes through
 * bindPharmacyPresenter.getNoBindPharmacy with the current search text: once on open, on each text
 * edit, on pull-to-refresh and after each successful bind or unbind. Tapping an item's status view
 * picks bind or unbind from that item's flags. setBindPharmacyList swaps in the new data and stops
 * the refresh spinner.
 */
package com.telvarix.doctor.mvp2.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.BindPharmacyAdapter;
import com.telvarix.doctor.data.BindPharmacyBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.TipsDialog;
import com.telvarix.doctor.mvp2.presenter.mine.BindPharmacyPresenter;
import com.telvarix.doctor.mvp2.view.mine.BindPharmacyView;

import java.util.List;

@CreatePresenter(presenter = {BindPharmacyPresenter.class})
public class BindSearchActivity extends BaseMvpActivity implements BindPharmacyView {

    @BindView(R.id.rv_history_way)
    RecyclerView rvHistoryWay;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    @PresenterVariable
    BindPharmacyPresenter bindPharmacyPresenter;
    // Created in init; initListen registers the item-child listener on it, so init has to run
    // before initListen.
    private BindPharmacyAdapter bindPharmacyAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_search_pharmacy;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("绑定医馆");
        rvHistoryWay.setLayoutManager(new LinearLayoutManager(mContext));
        bindPharmacyAdapter = new BindPharmacyAdapter();
        rvHistoryWay.setAdapter(bindPharmacyAdapter);

        // The first query runs with whatever the field holds at start, before the user types
        // anything.
        bindPharmacyPresenter.getNoBindPharmacy(etSearch.getText().toString());
        setRefreshTheme(swip);
        // Inflated against the RecyclerView's parent only to get layout params; attachToRoot is
        // false because the adapter places this view itself as its empty view.
        View view = getLayoutInflater().inflate(R.layout.item_empty_recycler, (ViewGroup) rvHistoryWay.getParent(), false);
        TextView tvContent = view.findViewById(R.id.tv_empty_content);
        bindPharmacyAdapter.setEmptyView(view);
        tvContent.setText("暂无医馆");
        // Focus is requested first so that showSoftInput has a focused field to open the keyboard
        // for.
        etSearch.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT);
        TipsDialog.newInstance(0).show(getSupportFragmentManager(), TipsDialog.TAG);
    }

    @Override
    public void initListen() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, deletions included, so each keystroke sends its own
                // request, and clearing the field queries with an empty string.
                bindPharmacyPresenter.getNoBindPharmacy(etSearch.getText().toString());
            }
        });

        bindPharmacyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_status) {
                // An ifBound of 1 unbinds. An ifBound of 0 binds unless the clinic's status is 0.
                // Any other ifBound value makes the tap do nothing.
                if (bindPharmacyAdapter.getItem(position).getIfBound() == 1) {
                    bindPharmacyPresenter.unbindPharmacy(bindPharmacyAdapter.getItem(position).getClinicId());
                } else if (bindPharmacyAdapter.getItem(position).getIfBound() == 0) {
                    if (bindPharmacyAdapter.getItem(position).getStatus() == 0) {
                        // The toast says the clinic has been disabled, and no bind request is sent
                        // for it.
                        showToast("该医馆已停用");
                    } else {
                        bindPharmacyPresenter.bindPharmacy(bindPharmacyAdapter.getItem(position).getClinicId());
                    }
                }
            }
        });
        swip.setOnRefreshListener(() -> bindPharmacyPresenter.getNoBindPharmacy(etSearch.getText().toString()));
    }

    @Override
    public void setBindPharmacyList(List<BindPharmacyBean> bindPharmacyBeans) {
        // Replaces the whole list rather than appending to it, and ends a spinner that
        // pull-to-refresh started; an empty list shows the empty view set up in init.
        bindPharmacyAdapter.setNewData(bindPharmacyBeans);
        swip.setRefreshing(false);

    }

    @Override
    public void bindSuccess() {
        //绑定成功，重新刷新绑定列表
        bindPharmacyPresenter.getNoBindPharmacy(etSearch.getText().toString());
        // Unlike unbindSuccess, a successful bind also shows TipsDialog built with argument 1.
        TipsDialog.newInstance(1).show(getSupportFragmentManager(), TipsDialog.TAG);
    }

    @Override
    public void unbindSuccess() {
        //解绑成功，重新刷新绑定列表
        bindPharmacyPresenter.getNoBindPharmacy(etSearch.getText().toString());
    }

    @Override
    public void onRequestStarted() {
        super.onRequestStarted();
        showLoadingDialog();
    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        hideLoadingDialog();
    }
}
