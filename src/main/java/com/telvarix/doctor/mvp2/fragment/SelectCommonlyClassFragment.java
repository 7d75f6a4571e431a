/*
 * Shows a searchable, pageable list of classical prescriptions and returns the drugs of the tapped
 * one to the host activity. init sets up the list and asks the presenter for page 1 using the
 * current search text. Pull-to-refresh, a 500 ms debounced text watcher and the adapter's
 * load-more listener all call the presenter again with the trimmed search text. The presenter
 * answers through setClassicalPrescription, which replaces the list, or
 * setMoreClassicalPrescription, which appends to it; both decide whether more pages may load. A
 * tap clears two ids on each drug, sets the result and finishes the activity.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.medical.ClassPrescriptionAdapter;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.medical.ClassPrescriptionBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpFragment;
import com.telvarix.doctor.mvp2.presenter.medical.ClassicalPrescriptionPresenter;
import com.telvarix.doctor.mvp2.view.medical.ClassicalPrescriptionView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

@CreatePresenter(presenter = ClassicalPrescriptionPresenter.class)
public class SelectCommonlyClassFragment extends BaseMvpFragment implements ClassicalPrescriptionView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_commonly_used)
    RecyclerView rvCommonlyUsed;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;

    private ClassPrescriptionAdapter commonlyUsedListAdapter;

    @PresenterVariable
    ClassicalPrescriptionPresenter classicalPrescriptionPresenter;


    @Override
    protected void init() {
        etSearch.setHint("搜索经典方");
        setRefreshTheme(swip);
        // Page 1 is requested before the adapter exists, but setClassicalPrescription uses the
        // adapter, so the answer is expected only after init has returned.
        classicalPrescriptionPresenter.getClassicalPrescription(1, etSearch.getText().toString().trim());
        rvCommonlyUsed.setLayoutManager(new LinearLayoutManager(mContext));
        commonlyUsedListAdapter = new ClassPrescriptionAdapter();
        rvCommonlyUsed.setAdapter(commonlyUsedListAdapter);
        // setEmptyView is given the adapter, so this call must come after the adapter is created.
        setEmptyView(commonlyUsedListAdapter);
        setRefreshTheme(swip);
        // The listeners go on last because they reference the adapter created above.
        initListen();
    }



    private void initListen() {
        // Pull-to-refresh restarts from page 1 with the current filter, and the spinner stops in
        // setClassicalPrescription.
        swip.setOnRefreshListener(() -> classicalPrescriptionPresenter.getClassicalPrescription(1, etSearch.getText().toString().trim()));
        commonlyUsedListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            //手动去掉原来的ID
            for (DrugsBean drugListBean : commonlyUsedListAdapter.getItem(position).getDrugList()) {
                // These drug objects belong to the adapter, so the ids are blanked in place before
                // the list is serialized into the result.
                drugListBean.setDrugId("");
                drugListBean.setClinicId("");
            }
            // The caller must read result code EDIT_PRE_SELECT_DRUGS and the extra "data" to get
            // the drug list.
            bundle.putSerializable("data", (Serializable) commonlyUsedListAdapter.getItem(position).getDrugList());
            intent.putExtras(bundle);
            // The host activity gets the result and is then closed, so a tap always ends this
            // screen.
            mContext.setResult(JumpCodeConstants.EDIT_PRE_SELECT_DRUGS, intent);
            mContext.finish();
        });
        // Each text change restarts a 500 ms timer, and one event passes only after 500 ms without
        // typing; typing three letters quickly therefore gives a single request on the main
        // thread.
        RxTextView.textChangeEvents(etSearch).debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription in the base class's viewDisposables container.
                        viewDisposables.add(d);
                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // Reads the box again instead of using the event, and always asks for page
                        // 1, which replaces the list.
                        classicalPrescriptionPresenter.getClassicalPrescription(1, etSearch.getText().toString().trim());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Load-more keeps the same filter, while getMoreClassicalPrescription chooses the page;
        // its answer arrives in setMoreClassicalPrescription.
        commonlyUsedListAdapter.setOnLoadMoreListener(() -> classicalPrescriptionPresenter.getMoreClassicalPrescription(1, etSearch.getText().toString().trim()), rvCommonlyUsed);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_class_precription;
    }

    @Override
    public void setClassicalPrescription(List<ClassPrescriptionBean> list) {
        // Stops the spinner whether this load came from init, refresh or search.
        swip.setRefreshing(false);
        commonlyUsedListAdapter.setNewData(list);
        // A page shorter than getPageNum() is treated as the last one. For example, with
        // getPageNum() of 10, a page of 7 items ends loading, while a page of 10 keeps load-more
        // open.
        if (list.size() < classicalPrescriptionPresenter.getPageNum()) {
            commonlyUsedListAdapter.loadMoreEnd();
        } else {
            commonlyUsedListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void setMoreClassicalPrescription(List<ClassPrescriptionBean> list) {
        // Appends instead of replacing, so earlier pages stay visible; the same short-page rule
        // then decides whether loading ends.
        commonlyUsedListAdapter.addData(list);
        if (list.size() < classicalPrescriptionPresenter.getPageNum()) {
            commonlyUsedListAdapter.loadMoreEnd();
        } else {
            commonlyUsedListAdapter.loadMoreComplete();
        }
    }
}
