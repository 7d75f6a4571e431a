/*
 * Shows a searchable list of commonly used prescriptions for one clinic type and returns the
 * tapped entry with its drugs to the host activity. init derives clinicType from the activity's
 * intent, sets up the list and asks the presenter for entries matching the trimmed search text.
 * Pull-to-refresh and a 500 ms debounced text watcher repeat that same request. The presenter
 * answers through setCommonlyList, which replaces the whole list, since this screen has no paging.
 * A tap clears two ids on each drug, puts the entry and its drug list in the result and finishes
 * the activity.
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
import com.telvarix.doctor.adapter.medical.MyPrescriptionAdapter;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.CommonlyUsedBean;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpFragment;
import com.telvarix.doctor.mvp2.presenter.mine.CommonlyUsedPresenter;
import com.telvarix.doctor.mvp2.view.mine.CommonlyUsedView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 选择常用的处方
 *
 */
@CreatePresenter(presenter = CommonlyUsedPresenter.class)
public class SelectCommonlyPrescriptionFragment extends BaseMvpFragment implements CommonlyUsedView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_commonly_used)
    RecyclerView rvCommonlyUsed;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;

    private MyPrescriptionAdapter commonlyUsedListAdapter;
    @PresenterVariable
    CommonlyUsedPresenter commonlyUsedPresenter;
    /**
     * Holds "1" or "0"; it is derived once in init and sent with every request.
     */
    private String clinicType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_comment_precription;
    }

    @Override
    protected void init() {
        // Maps the intent's clinicType extra so that "2" gives "1" and any other value, such as
        // "3", gives "0"; the extra must be present.
        clinicType = mContext.getIntent().getStringExtra("clinicType").equals("2") ? "1" : "0";
        rvCommonlyUsed.setLayoutManager(new LinearLayoutManager(mContext));
        commonlyUsedListAdapter = new MyPrescriptionAdapter(0);
        rvCommonlyUsed.setAdapter(commonlyUsedListAdapter);
        setRefreshTheme(swip);
        etSearch.setHint("搜索常用方");
        initListen();
        // The listeners are in place before this first request, and the second argument is "1" in
        // every request this fragment makes.
        commonlyUsedPresenter.getCommonly(etSearch.getText().toString().trim(), "1", clinicType);
        setEmptyView(commonlyUsedListAdapter);
    }

    private void initListen() {
        commonlyUsedListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            //手动去掉原来的ID
            for (DrugsBean drugListBean : commonlyUsedListAdapter.getItem(position).getDrugList()) {
                // The ids are blanked on the adapter's own drug objects before either extra below
                // is built.
                drugListBean.setDrugId("");
                drugListBean.setClinicId("");
            }
            // The result carries the whole picked entry under "commonlyUsedBean" and its drugs
            // under "data", with result code EDIT_PRE_SELECT_DRUGS.
            bundle.putSerializable("commonlyUsedBean", commonlyUsedListAdapter.getItem(position));
            bundle.putSerializable("data", (Serializable) commonlyUsedListAdapter.getItem(position).getDrugList());
            intent.putExtras(bundle);
            mContext.setResult(JumpCodeConstants.EDIT_PRE_SELECT_DRUGS, intent);
            // The host activity is closed right after the result is set, so a tap always ends this
            // screen.
            mContext.finish();
        });
        swip.setOnRefreshListener(() -> commonlyUsedPresenter.getCommonly(etSearch.getText().toString().trim(), "1", clinicType));
        // Typing restarts a 500 ms timer, and one reload runs on the main thread after a 500 ms
        // pause, using the box's current text and the same clinicType.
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
                        commonlyUsedPresenter.getCommonly(etSearch.getText().toString().trim(), "1", clinicType);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setCommonlyList(ArrayList<CommonlyUsedBean> list) {
        // Stops the spinner and replaces every row, because this list has no load-more.
        swip.setRefreshing(false);
        commonlyUsedListAdapter.setNewData(list);
    }

    @Override
    public void delSuccess() {
        
    }
}
