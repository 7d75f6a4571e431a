/*
 * Starts online prescribing, either for a past patient picked from a searchable list or for no
 * patient through the WeChat entry in the header. The list reloads on pull-to-refresh, after a
 * debounced search edit and on a tab switch, each time with the current search text and
 * sufferType. When a patient is picked, gotoOpen records the chosen flow and requests that
 * patient's archives. setPatientInfo opens the matching screen when the archives arrive. That
 * two-step path depends on type and imDefaultAccount staying unchanged between the two calls.
 */
package com.telvarix.doctor.mvp2.activity.inquiry;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.PatientListAdapter;
import com.telvarix.doctor.constants.Constact;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.patient.ImPatientModel;
import com.telvarix.doctor.data.patient.PatientTypeModel;
import com.telvarix.doctor.data.patient.SuffererListBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.clinic.OpenPrescriptionActivity;
import com.telvarix.doctor.mvp2.activity.clinic.SmartListActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.SelectItemDialog;
import com.telvarix.doctor.mvp2.presenter.patient.ChatPatientInfoPresenter;
import com.telvarix.doctor.mvp2.presenter.patient.PatientAllPresenter;
import com.telvarix.doctor.mvp2.view.patient.ChatPatientInfoView;
import com.telvarix.doctor.mvp2.view.patient.ConsultingAllView;
import com.telvarix.doctor.util.ViewClickUtils;
import com.telvarix.doctor.util.RxTimer;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * PatientAllPresenter delivers the list through setConsultingList. ChatPatientInfoPresenter
 * delivers archives through setPatientInfo.
 */
@CreatePresenter(presenter = {PatientAllPresenter.class,
        ChatPatientInfoPresenter.class})
public class PrescriptionOnlineActivity extends BaseMvpActivity implements ConsultingAllView,
        ChatPatientInfoView {


    @BindView(R.id.rv_history_way)
    RecyclerView rvHistoryWay;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @PresenterVariable
    PatientAllPresenter presenter;
    @PresenterVariable
    ChatPatientInfoPresenter chatPatientInfoPresenter;
    // The flow chosen in the last gotoOpen call: 0 means OpenPrescriptionActivity and 1 means
    // SmartListActivity. setPatientInfo reads it later to pick its destination.
    private int type;
    // A single timer shared by every search edit, so starting a new wait can cancel the pending
    // one.
    private final RxTimer rxTimer = new RxTimer();
    // Copied onto the archives model in setPatientInfo, because the model delivered by the
    // presenter is set with this value before it is passed on.
    private String imDefaultAccount;
    private String suffererId;
    // tab 0 -> 2, tab 1 -> 1
    private int sufferType = 2;

    private PatientListAdapter patientHistoryAdapter;
    private LinearLayout openByWechat;
    private XTabLayout tabLayout;
    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_online;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        setTitleAndBar("在线开方");

        setRefreshTheme(swip);

        // The first load runs with the search box's current text and sufferType 2, which matches
        // tab 0.
        presenter.getOldConsultingList(etSearch.getText().toString().trim(),sufferType);


        rvHistoryWay.setLayoutManager(new LinearLayoutManager(mContext));
        patientHistoryAdapter = new PatientListAdapter();
        rvHistoryWay.setAdapter(patientHistoryAdapter);


        // The right-hand title action opens PrescriptionListActivity.
        setRightText("方案列表", Color.parseColor("#C3A46A"), view -> skipAct(PrescriptionListActivity.class));
        initHead();
    }

    // Puts the WeChat entry, the binding notice and the tab strip into an adapter header. They
    // therefore scroll with the patient list, and they are found through headView rather than by
    // ButterKnife.
    private void initHead() {
        View headView = getLayoutInflater().inflate(R.layout.layout_open_online,
                (ViewGroup) rvHistoryWay.getParent(), false);
        patientHistoryAdapter.addHeaderView(headView);
        openByWechat = headView.findViewById(R.id.open_by_wechat);

        TextView tvNoBind = headView.findViewById(R.id.tv_no_bind);
        tabLayout = headView.findViewById(R.id.tab_layout);

        RelativeLayout llBind = headView.findViewById(R.id.ll_bind);

        // Selecting tab 1 and then tab 0 leaves tab 0 selected, consistent with sufferType
        // starting at 2.
        tabLayout.getTabAt(1).select();
        tabLayout.getTabAt(0).select();

        // Any status other than 1 shows the not-bound notice instead of the bind layout.
        if(UserManager.Companion.getDoctorInfo().getBoundDoctorStatus()!=1){
            //未绑定
            tvNoBind.setVisibility(View.VISIBLE);
            llBind.setVisibility(View.GONE);
        }else{
            tvNoBind.setVisibility(View.GONE);
            llBind.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initListen() {
        swip.setOnRefreshListener(() -> presenter.getOldConsultingList(etSearch.getText().toString()
                .trim(),sufferType));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending search and starts a new wait. The list reloads
                // only after SEARCH_INTERVAL passes with no further typing.
                rxTimer.cancel();
                rxTimer.timer(Constact.SEARCH_INTERVAL, number -> presenter
                        .getOldConsultingList(etSearch.getText().toString().trim(), sufferType));
            }
        });

        patientHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // A status of -1 skips the choice dialog and goes straight to the
                    // self-prescribed flow, type 0, for the tapped patient.
                    if(getBoundDoctorStatus()==-1){
                        gotoOpen(position,0,true);
                    }else{
                        // When the status is 0, the second tab (sufferType 1) is blocked with a
                        // toast and nothing opens.
                        if(getBoundDoctorStatus()==0&&sufferType==1){
                            showToast("您的医馆已停用，请联系管理员");
                        }else{
                            List<String> data = new ArrayList<>();
                            data.add("自行开具处方");
                            data.add("智能辅助诊断");
                            // The index chosen in the dialog becomes the type handed to gotoOpen.
                            SelectItemDialog.newInstance(data)
                                    .setOnSetItemChickListen(type -> {
                                gotoOpen(position, type,true);
                            }).show(getSupportFragmentManager(), SelectItemDialog.TAG);
                        }
                    }
        });

        // The WeChat entry has no patient, so position -1 is never read. Only status 1 offers the
        // choice; every other status opens type 0 directly.
        ViewClickUtils.setOnClickListeners(view -> {
            if(getBoundDoctorStatus()==1){
                List<String> data = new ArrayList<>();
                data.add("自行开具处方");
                data.add("智能辅助诊断");
                SelectItemDialog.newInstance(data)
                        .setOnSetItemChickListen(type -> {
                            gotoOpen(-1, type,false);
                        })
                        .show(getSupportFragmentManager(), SelectItemDialog.TAG);
            }
            else{
                gotoOpen(-1,0,false);
            }
        },openByWechat);

        // Load-more does nothing, and setConsultingList ends load-more after every load, so the
        // whole list comes from a single request.
        patientHistoryAdapter.setOnLoadMoreListener(() -> {
        },rvHistoryWay);

        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab position 0 maps to sufferType 2 and any other tab maps to 1. The list is
                // then reloaded with the current search text.
                sufferType = tab.getPosition()==0?2:1;
                presenter.getOldConsultingList(etSearch.getText().toString()
                        .trim(),sufferType);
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
    public void onRequestStarted() {
        super.onRequestStarted();
        // Every request shows the loading dialog, and onRequestCompleted hides it again.
        showLoadingDialog();
    }

    // With a patient, navigation is deferred until setPatientInfo receives the archives. Without
    // one, the screen opens at once with an empty bundle, and types other than 0 or 1 do nothing.
    private void gotoOpen(int position, int type, boolean isHasPatient) {
        this.type = type;
        if (isHasPatient) {
            SuffererListBean patientBean = patientHistoryAdapter.getItem(position);
            imDefaultAccount = patientBean.getIMDefaultAccount();
            suffererId = patientBean.getSuffererId();
            chatPatientInfoPresenter.getPatientArchivesInfo(patientBean.getSuffererId(),
                    patientBean.getSuffererArchivesId());
        } else {
            switch (type) {
                case 0:
                    skipAct(OpenPrescriptionActivity.class, new Bundle());
                    break;
                case 1:
                    skipAct(SmartListActivity.class, new Bundle());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops a pending debounced search from firing after the activity is
        // gone.
        rxTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        // Stops the pull-to-refresh spinner whichever trigger started the request.
        swip.setRefreshing(false);
        hideLoadingDialog();
    }


    @Override
    public void getPatientInfoError() {

    }

    @Override
    public void setConsultingList(PatientTypeModel patientTypeBean) {

    }

    @Override
    public void setConsultingList(List<SuffererListBean> patientBeans) {
        patientHistoryAdapter.setNewData(patientBeans);
        // Marks the list complete right away, so the empty load-more listener is never asked for
        // another page.
        patientHistoryAdapter.loadMoreEnd();
    }

    @Override
    public void setConsultingListMore(PatientTypeModel patientTypeBean) {

    }


    @Override
    public void setPatientInfo(ImPatientModel patientArchivesModel) {
        // Uses the type stored by the most recent gotoOpen. Both branches pass the archives, with
        // the stored IM account set, under the key "patient".
        switch (type) {
            case 0:
                Bundle bundle = new Bundle();
                patientArchivesModel.setIMDefaultAccount(imDefaultAccount);
                bundle.putSerializable("patient", patientArchivesModel);
                skipAct(OpenPrescriptionActivity.class, bundle);
                break;
            case 1:
                Bundle bundle1 = new Bundle();
                patientArchivesModel.setIMDefaultAccount(imDefaultAccount);
                bundle1.putSerializable("patient", patientArchivesModel);
                skipAct(SmartListActivity.class, bundle1);
                break;
            default:
                break;
        }

    }

}
