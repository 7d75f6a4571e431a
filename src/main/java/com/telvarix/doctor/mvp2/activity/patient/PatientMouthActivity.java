/*
 * Shows a patient list with the presenter mode fixed at 4, a tab filter and a header holding the
 * total patient count. The search field here is a TextView that works as a button: tapping it,
 * like tapping bt_all, opens PatientListAllActivity with type 0. Its text is still read to fill
 * the query argument. Requests from init, pull-to-refresh, tab selection and load-more all pass
 * that trimmed text and sufferType. First pages arrive in setConsultingList, which also updates
 * the count label, and later pages arrive in setConsultingListMore. sufferType is written only by
 * the tab listener.
 */
package com.telvarix.doctor.mvp2.activity.patient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.patient.PatientAdapter;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.patient.PatientListModel;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.im.ChatActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.patient.PatientListPresenter;
import com.telvarix.doctor.mvp2.view.patient.PatientListView;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

/**
 * Description : 患者列表
 */
@CreatePresenter(presenter = PatientListPresenter.class)
public class PatientMouthActivity extends BaseMvpActivity implements PatientListView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.rv_patient)
    RecyclerView rvPatient;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    @PresenterVariable
    PatientListPresenter presenter;
    @BindView(R.id.iv_more)
    TextView ivMore;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.bt_all)
    RelativeLayout btAll;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.tv_no_bind)
    TextView tvNoBind;
    @BindView(R.id.ll_bind)
    RelativeLayout llBind;


    /**
     * Tab position 0 maps to 2 and any other position to 1, so the starting value matches tab 0.
     */
    private int sufferType = 2;
    private PatientAdapter patientHistoryAdapter;

    @Override
    public void init(Bundle savedInstanceState) {
        // Fixed mode 4, unlike PatientListAllActivity, which takes its mode from an Intent extra.
        presenter.setType(4);
        presenter.getPatientList(etSearch.getText().toString().trim(), sufferType);
        rvPatient.setLayoutManager(new LinearLayoutManager(mContext));
        patientHistoryAdapter = new PatientAdapter(1, true);
        rvPatient.setAdapter(patientHistoryAdapter);
        setRefreshTheme(swip);
        setTitleAndBar("患者列表");
        // Selecting tab 1 and then tab 0 ends with tab 0 selected, consistent with sufferType 2.
        tabLayout.getTabAt(1).select();
        tabLayout.getTabAt(0).select();
        setEmptyView(patientHistoryAdapter);
        // The two views are toggled in opposite ways, so exactly one of tvNoBind and llBind is
        // visible, and llBind shows only for status 1.
        if (UserManager.Companion.getDoctorInfo().getBoundDoctorStatus() != 1) {
            //未绑定第二职医生
            tvNoBind.setVisibility(View.VISIBLE);
            llBind.setVisibility(View.GONE);
        } else {
            tvNoBind.setVisibility(View.GONE);
            llBind.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        swip.setRefreshing(false);
    }

    @Override
    public void initListen() {

        swip.setOnRefreshListener(() -> {
            presenter.getPatientList(etSearch.getText().toString().trim(), sufferType);
        });
        // Only patients with a non-empty IM account open ChatActivity; all others get a toast
        // instead.
        patientHistoryAdapter.setOnItemClickListener((adapter, view, i) -> {
            //跳转到对话页面
            if (patientHistoryAdapter.getItem(i).getIMDefaultAccount() != null && !TextUtils.isEmpty(patientHistoryAdapter.getItem(i).getIMDefaultAccount())) {
                Bundle bundle = new Bundle();

                bundle.putString("userId", patientHistoryAdapter.getItem(i).getIMDefaultAccount());
                bundle.putString("suffererArchivesId", patientHistoryAdapter.getItem(i).getSuffererArchivesId());
                skipAct(ChatActivity.class, bundle);
            } else {
                showToast("该患者暂不支持线上问诊");
            }
        });
        // Opens the searchable screen instead of editing in place; type 0 gives it the "全部患者"
        // title.
        etSearch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            skipAct(PatientListAllActivity.class, bundle);
        });
        patientHistoryAdapter.setOnLoadMoreListener(() -> {
            presenter.getMorePatientList(etSearch.getText().toString().trim(), sufferType);
        }, rvPatient);
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Each tab change reloads the first page, so the count header is refreshed as
                // well.
                sufferType = tab.getPosition() == 0 ? 2 : 1;
                presenter.getPatientList(etSearch.getText().toString().trim(), sufferType);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void setConsultingList(PatientListModel patientListModel) {
        swip.setRefreshing(false);
        // The label shows the model's total count, not the page size: a count of 37 shows
        // "全部患者（37）" even when the first page holds fewer rows.
        tvAll.setText("全部患者（" + patientListModel.getSuffererCount() + "）");
        patientHistoryAdapter.setNewData(patientListModel.getSuffererList());
        // An empty first page ends paging; a non-empty one allows loading more.
        if (patientListModel.getSuffererList().size() > 0) {
            patientHistoryAdapter.loadMoreComplete();
        } else {
            patientHistoryAdapter.loadMoreEnd();
        }
    }

    @Override
    public void setConsultingListMore(PatientListModel patientListModel) {
        // Appends to the existing rows; an empty page calls loadMoreEnd so scrolling stops
        // requesting.
        patientHistoryAdapter.addData(patientListModel.getSuffererList());
        if (patientListModel.getSuffererList().size() > 0) {
            patientHistoryAdapter.loadMoreComplete();
        } else {
            patientHistoryAdapter.loadMoreEnd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required views are looked up here, so the layout must already be in place after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_consult_mouth_list;
    }

    @OnClick(R.id.bt_all)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        skipAct(PatientListAllActivity.class, bundle);
    }
}
