/*
 * Lists the doctor's saved prescriptions from CommonlyUsedPresenter, filtered by the search text,
 * and opens PrescriptionDetailActivity for one of them or for a new one. search runs in onResume,
 * so the list is reloaded both on first showing and after returning from editing. Typing,
 * pull-to-refresh and a successful delete reload the list through the same search call. Every
 * request shows a loading dialog in onRequestStarted, and onRequestCompleted hides it together
 * with the refresh spinner.
 */
package com.telvarix.doctor.mvp2.activity.medical;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.CommonlyUsedListAdapter;
import com.telvarix.doctor.data.CommonlyUsedBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.SelectPrescriptionTypeDialog;
import com.telvarix.doctor.mvp2.presenter.mine.CommonlyUsedPresenter;
import com.telvarix.doctor.mvp2.view.mine.CommonlyUsedView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 我的常用方: the doctor's saved prescriptions, searchable by name. A row opens it for editing in
 * PrescriptionDetailActivity ("data"); "新建" picks a type and opens an empty one ("type"); a long
 * press deletes after a confirmation. The list reloads whenever the screen comes back.
 */
@CreatePresenter(presenter = CommonlyUsedPresenter.class)
public class CommonlyUsedActivity extends BaseMvpActivity implements CommonlyUsedView {

    @PresenterVariable
    CommonlyUsedPresenter commonlyUsedPresenter;

    private EditText etSearch;
    private SwipeRefreshLayout swip;
    private CommonlyUsedListAdapter commonlyUsedListAdapter;
    /**
     * Disposed in onDestroy so that a debounced text change cannot start a request after the
     * screen is destroyed.
     */
    private Disposable searchDisposable;

    @Override
    protected int getContentView() {
        return R.layout.activity_commonly_used;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("我的常用方");
        etSearch = findViewById(R.id.et_search);
        swip = findViewById(R.id.swip);
        // Kept as a local because only the adapter is used after setup.
        RecyclerView rvCommonly = findViewById(R.id.rv_commonly);
        setRefreshTheme(swip);
        rvCommonly.setLayoutManager(new LinearLayoutManager(mContext));
        commonlyUsedListAdapter = new CommonlyUsedListAdapter();
        rvCommonly.setAdapter(commonlyUsedListAdapter);
        setEmptyView(commonlyUsedListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also makes the first load, so init asks for nothing itself.
        search();
    }

    @Override
    public void initListen() {
        // A new dialog is built on each tap. The selected bean is stored whole under "type", which
        // requires it to be Serializable for putSerializable.
        setRightText("新建", v -> SelectPrescriptionTypeDialog.newInstance().setOnSelectListen(prescriptionTypeBean -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("type", prescriptionTypeBean);
            skipAct(PrescriptionDetailActivity.class, bundle);
        }).show(getSupportFragmentManager(), SelectPrescriptionTypeDialog.TAG));
        // Refreshing reloads the whole list with the current text; this list is not paged.
        swip.setOnRefreshListener(this::search);
        // skip(1): the text on subscribe is already loaded by onResume.
        searchDisposable = RxTextView.textChanges(etSearch)
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> search());
        // getItem(position) returns the tapped row's bean, which is handed to the detail screen
        // under "data".
        commonlyUsedListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", commonlyUsedListAdapter.getItem(position));
            skipAct(PrescriptionDetailActivity.class, bundle);
        });
        commonlyUsedListAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // The bean is read before the dialog opens, so confirming deletes this row's id even
            // if the list reloads while the dialog is showing.
            CommonlyUsedBean bean = commonlyUsedListAdapter.getItem(position);
            new AlertDialog.Builder(mContext)
                    .setMessage("确定删除-" + bean.getClinicPrescriptionName() + "?")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> commonlyUsedPresenter.delCommonly(bean.getClinicPrescriptionId()))
                    .show();
            // Returning true consumes the long press, so the row's click handler does not also
            // open the detail screen.
            return true;
        });
    }

    private void search() {
        // The text is trimmed, so leading or trailing spaces do not change the query.
        commonlyUsedPresenter.getCommonly(etSearch.getText().toString().trim());
    }

    @Override
    public void setCommonlyList(ArrayList<CommonlyUsedBean> commonlyUsedBeen) {
        swip.setRefreshing(false);
        // Replaces every row, so after delSuccess reloads, the deleted prescription is gone.
        commonlyUsedListAdapter.setNewData(commonlyUsedBeen);
    }

    @Override
    public void delSuccess() {
        showToast("删除成功");
        // The list is reloaded with the current search text instead of dropping the row locally,
        // so it matches what the server now holds.
        search();
    }

    @Override
    public void onRequestStarted() {
        super.onRequestStarted();
        // Paired with hideLoadingDialog in onRequestCompleted.
        showLoadingDialog();
    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        hideLoadingDialog();
        // Also stops a pull-to-refresh spinner when a request ends without calling
        // setCommonlyList.
        swip.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where initListen never ran.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }
}
