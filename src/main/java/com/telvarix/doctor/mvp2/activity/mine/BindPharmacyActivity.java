/*
 * Shows the clinics bound to this doctor, loaded through BindPharmacyPresenter with an empty name,
 * and lets a bound one be unbound from its status view. Binding is done in BindSearchActivity or
 * QRCodeScanActivity. loadBound runs on every onResume, so the list is current after returning
 * from either. A successful bind or unbind also calls loadBound, and every request shows a loading
 * dialog from start to completion.
 */
package com.telvarix.doctor.mvp2.activity.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.BindPharmacyAdapter;
import com.telvarix.doctor.data.BindPharmacyBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.mine.BindPharmacyPresenter;
import com.telvarix.doctor.mvp2.view.mine.BindPharmacyView;

import java.util.List;

/**
 * 关联药房: the clinics this doctor is bound to, each with an unbind button. New clinics are bound
 * by search (BindSearchActivity) or by scanning the clinic's QR code (QRCodeScanActivity); the
 * list reloads when the screen comes back from either.
 */
@CreatePresenter(presenter = BindPharmacyPresenter.class)
public class BindPharmacyActivity extends BaseMvpActivity implements BindPharmacyView {

    @PresenterVariable
    BindPharmacyPresenter bindPharmacyPresenter;

    private SwipeRefreshLayout swip;
    private BindPharmacyAdapter bindPharmacyAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_pharmacy;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("关联药房");
        swip = findViewById(R.id.swip);
        // Kept as a local because only the adapter is needed after setup.
        RecyclerView rvPharmacy = findViewById(R.id.rv_pharmacy);
        setRefreshTheme(swip);
        rvPharmacy.setLayoutManager(new LinearLayoutManager(mContext));
        bindPharmacyAdapter = new BindPharmacyAdapter();
        rvPharmacy.setAdapter(bindPharmacyAdapter);
        setEmptyView(bindPharmacyAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This single call covers both the first load and the return from the bind screens.
        loadBound();
    }

    @Override
    public void initListen() {
        swip.setOnRefreshListener(this::loadBound);
        // Opens the search screen without extras; any bind made there shows up through the reload
        // in onResume.
        findViewById(R.id.bt_search_bind).setOnClickListener(v -> skipAct(BindSearchActivity.class));
        findViewById(R.id.bt_scan_bind).setOnClickListener(v -> skipAct(QRCodeScanActivity.class));
        bindPharmacyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only a tap on tv_status of a row whose getIfBound() is 1 sends an unbind; taps on
            // other child views or on other rows do nothing.
            if (view.getId() == R.id.tv_status && bindPharmacyAdapter.getItem(position).getIfBound() == 1) {
                // The tapped row's clinic id selects the binding to remove; unbindSuccess then
                // reloads the list.
                bindPharmacyPresenter.unbindPharmacy(bindPharmacyAdapter.getItem(position).getClinicId());
            }
        });
    }

    // An empty name asks for the bound clinics.
    private void loadBound() {
        bindPharmacyPresenter.gethasBandBindPharmacy("");
    }

    @Override
    public void setBindPharmacyList(List<BindPharmacyBean> bindPharmacyBean) {
        swip.setRefreshing(false);
        // Replaces every row, so a clinic that was just unbound drops out of the list.
        bindPharmacyAdapter.setNewData(bindPharmacyBean);
    }

    @Override
    public void bindSuccess() {
        // A bind reported to this screen reloads the list the same way.
        loadBound();
    }

    @Override
    public void unbindSuccess() {
        showToast("解绑成功");
        loadBound();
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
        // Also stops a pull-to-refresh spinner when no list arrived.
        swip.setRefreshing(false);
    }
}
