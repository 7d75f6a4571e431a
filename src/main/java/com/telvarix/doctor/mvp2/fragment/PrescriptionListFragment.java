/*
 * Shows a searchable, paged list of prescriptions through OpenPrescriptionPresenter and opens a
 * plan detail screen for the tapped one. init sets up the list and runs the first query. After
 * that, pull to refresh, text typed in the search box and scrolling to the end each ask the
 * presenter again with the same status and the trimmed search text. The presenter answers through
 * openPrescription, which replaces the rows, or openMorePrescription, which appends them. Both use
 * the same full-page check to decide whether more can load. onError stops the refresh spinner and
 * shows a toast.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.medical.OpenPrescriptionAdapter;
import com.telvarix.doctor.data.medical.OpenPrescriptionBean;
import com.telvarix.doctor.http.HttpCode;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.patient.HospitalPlanDetailActivity;
import com.telvarix.doctor.mvp2.activity.patient.PlanDetailActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpFragment;
import com.telvarix.doctor.mvp2.presenter.medical.OpenPrescriptionPresenter;
import com.telvarix.doctor.mvp2.view.medical.OpenPrescriptionView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@CreatePresenter(presenter = OpenPrescriptionPresenter.class)
public class PrescriptionListFragment extends BaseMvpFragment implements OpenPrescriptionView {

    Unbinder unbinder;

    /**
     * Status sent with every query. It is the value from the arguments with 1 and 2 swapped.
     */
    private int status;
    private OpenPrescriptionAdapter temporaryAdapter;
    @PresenterVariable
    OpenPrescriptionPresenter openPrescriptionPresenter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * The value travels in the arguments under "status" so it survives fragment recreation, and
     * init reads it back from there.
     */
    public static PrescriptionListFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        PrescriptionListFragment fragment = new PrescriptionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        swip.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        etSearch.setHint("搜索患者姓名");
        // For example, newInstance(1) yields status 2 and newInstance(2) yields 1, while any other
        // value, such as 3, passes through unchanged.
        status = getArguments().getInt("status");
        if (status == 1) status = 2;
        else if (status == 2) status = 1;
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        temporaryAdapter = new OpenPrescriptionAdapter(R.layout.item_prescription_opened);
        rvList.setAdapter(temporaryAdapter);
        // The first query goes out before any listener is set, using the search box's current
        // trimmed text.
        openPrescriptionPresenter.getOpenPrescription(status, etSearch.getText().toString().trim());
        initListen();
        setEmptyView(temporaryAdapter);
        // The spinner is turned on by hand because this first load did not start from a pull.
        // openPrescription or onError turns it off.
        swip.setRefreshing(true);
    }

    @Override
    public void onError(@NotNull HttpCode code, @Nullable String msg, @Nullable String data) {
        super.onError(code, msg, data);
        // The toast shows the data argument, not msg.
        showToast(data);
        hideLoadingDialog();
        swip.setRefreshing(false);
    }

    private void initListen() {
        // A pull repeats the first-page query, and its answer replaces the list instead of
        // appending to it.
        swip.setOnRefreshListener(() -> openPrescriptionPresenter.getOpenPrescription(status, etSearch.getText().toString().trim()));
        //搜索
        RxTextView.textChangeEvents(etSearch).debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    // The subscription is added to viewDisposables so that the base fragment's
                    // collection holds it.
                    @Override
                    public void onSubscribe(Disposable d) {
                        viewDisposables.add(d);
                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                        Log.i("wxk", "onNext");
                        openPrescriptionPresenter.getOpenPrescription(status, etSearch.getText().toString().trim());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // An item with reg_source 2 opens PlanDetailActivity, and any other value opens
        // HospitalPlanDetailActivity. Both receive bookingFormId under "id".
        temporaryAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("id", temporaryAdapter.getItem(position).getBookingFormId());
            if (temporaryAdapter.getItem(position).getReg_source() == 2) {
                skipAct(PlanDetailActivity.class, bundle);
            } else
                skipAct(HospitalPlanDetailActivity.class, bundle);
        });
        // No page number is passed here, so which page comes next depends on the presenter's own
        // state.
        temporaryAdapter.setOnLoadMoreListener(() -> {
            openPrescriptionPresenter.getOpenMorePrescription(status, etSearch.getText().toString().trim());
        }, rvList);
    }

    @Override
    public void openPrescription(ArrayList<OpenPrescriptionBean> beans) {
        Log.e("wxk", beans.size() + "");
        swip.setRefreshing(false);
        // setNewData drops rows from earlier pages, so a refresh or a new search starts the list
        // over.
        temporaryAdapter.setNewData(beans);
        // For example, if getPageNum() returns 10 and 10 beans arrive, loading more stays on. If 7
        // arrive, loadMoreEnd stops further requests.
        if (openPrescriptionPresenter.getPageNum() == beans.size())
            temporaryAdapter.loadMoreComplete();
        else temporaryAdapter.loadMoreEnd();
    }

    @Override
    public void openMorePrescription(ArrayList<OpenPrescriptionBean> beans) {
        // The same full-page check sets the load-more state, and then the new rows are appended
        // after the existing ones.
        if (openPrescriptionPresenter.getPageNum() == beans.size())
            temporaryAdapter.loadMoreComplete();
        else temporaryAdapter.loadMoreEnd();
        temporaryAdapter.addData(beans);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prescription_list_1;
    }
}
