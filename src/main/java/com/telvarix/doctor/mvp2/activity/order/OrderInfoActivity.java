/*
 * Drives a pull-to-refresh list of order details. The presenter fetches the rows and hands them to
 * setOrderInfo, which replaces the list. The swipe spinner is stopped both there and in
 * onRequestCompleted, so whichever callback comes first ends it.
 */
package com.telvarix.doctor.mvp2.activity.order;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.PatientOrderInfoAdapter;
import com.telvarix.doctor.data.OrderDetailModel;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.order.OrderInfoPresenter;
import com.telvarix.doctor.mvp2.view.order.OrderInfoView;

import java.util.ArrayList;

/**
 * 订单信息: the orders of one booking (the "id" extra), each with its patient, diagnosis, time and
 * status. The presenter loads them itself when it is created; pulling reloads.
 */
@CreatePresenter(presenter = OrderInfoPresenter.class)
public class OrderInfoActivity extends BaseMvpActivity implements OrderInfoView {

    /**
     * Filled by the base class before init runs, so it is ready by the time the refresh listener
     * is set in initListen.
     */
    @PresenterVariable
    OrderInfoPresenter orderInfoPresenter;

    private SwipeRefreshLayout swip;
    private PatientOrderInfoAdapter patientOrderInfoAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_order_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("订单信息");
        swip = findViewById(R.id.swip);
        RecyclerView rvOrder = findViewById(R.id.rv_order);
        // Gives the spinner the app's primary colour; swip must be found before this call.
        setRefreshTheme(swip);
        rvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        patientOrderInfoAdapter = new PatientOrderInfoAdapter();
        rvOrder.setAdapter(patientOrderInfoAdapter);
        setEmptyView(patientOrderInfoAdapter);
    }

    @Override
    public void initListen() {
        // getOrderInfoList takes no argument, so a pull reloads whatever booking the presenter
        // already holds.
        swip.setOnRefreshListener(() -> orderInfoPresenter.getOrderInfoList());
    }

    @Override
    public void setOrderInfo(ArrayList<OrderDetailModel> data) {
        swip.setRefreshing(false);
        // Replaces every row rather than appending, so a reload never duplicates orders.
        patientOrderInfoAdapter.setNewData(data);
    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        // Ends the spinner whenever a request finishes, not only when rows arrive, so it cannot
        // keep spinning while the list stays as it was.
        swip.setRefreshing(false);
    }
}
