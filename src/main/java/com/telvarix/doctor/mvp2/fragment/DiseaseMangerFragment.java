/*
 * Lists a patient's inquiry records in a refreshable list and opens a plan detail screen for the
 * tapped record. The patient ids are read from the host activity's intent once, in init. Every
 * load, whether the first or a pull-to-refresh, sends both ids to the inquiry record presenter,
 * and its setRecord result replaces the rows.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.patient.DiseaseMangerAdapter;
import com.telvarix.doctor.data.patient.InquiryRecordModel;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.patient.HospitalPlanDetailActivity;
import com.telvarix.doctor.mvp2.activity.patient.PlanDetailActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpFragment;
import com.telvarix.doctor.mvp2.presenter.patient.InquiryRecordPresenter;
import com.telvarix.doctor.mvp2.view.patient.InquiryRecordView;

import java.util.List;

@CreatePresenter(presenter = InquiryRecordPresenter.class)
public class DiseaseMangerFragment extends BaseMvpFragment implements InquiryRecordView {
    @BindView(R.id.rv_disease)
    RecyclerView rvDisease;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;

    @PresenterVariable
    InquiryRecordPresenter    inquiryRecordPresenter;
    private DiseaseMangerAdapter diseaseMangerAdapter;
    private String               suffererId;
    private String               suffererArchivesId;

    @Override
    protected void init() {
        // The host intent must carry extras. The two ids are read once here and reused for every
        // refresh.
        suffererId = mContext.getIntent().getExtras().getString("suffererId");
        suffererArchivesId = mContext.getIntent().getExtras().getString("suffererArchivesId");
        diseaseMangerAdapter = new DiseaseMangerAdapter();
        rvDisease.setLayoutManager(new LinearLayoutManager(mContext));
        rvDisease.setAdapter(diseaseMangerAdapter);
        initData();
        swip.setColorSchemeColors(getResources().getColor(R.color.theme_txt));
        initListen();
        setEmptyView(diseaseMangerAdapter);
    }

    private void initData() {
        // Hides the refresh indicator as soon as the request is sent, not when the records arrive.
        swip.setRefreshing(false);
        inquiryRecordPresenter.getConsultingList(suffererId, suffererArchivesId);
    }

    private void initListen() {
        swip.setOnRefreshListener(() -> { initData(); });
        diseaseMangerAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", diseaseMangerAdapter.getItem(position).getBookingFormId());
            // regSource 2 opens PlanDetailActivity; any other value opens the hospital variant.
            // Both receive the booking form id under the key "id".
            if (diseaseMangerAdapter.getItem(position).getRegSource() == 2) {
                skipAct(PlanDetailActivity.class, bundle);
            } else {
                skipAct(HospitalPlanDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_disease_manger;
    }

    @Override
    public void setRecord(List<InquiryRecordModel> inquiryRecordModelList) {
        // Replaces the rows rather than appending, so a refresh does not duplicate records.
        diseaseMangerAdapter.setNewData(inquiryRecordModelList);
    }
}
