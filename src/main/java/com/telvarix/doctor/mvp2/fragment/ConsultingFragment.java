/*
 * Drives the consultation home screen: a refreshable patient list whose header shows counts, two
 * tabs and shortcuts to consult lists. Loading starts with a doctor-info update. Its callback,
 * updateUserInfo, stores the bound-doctor status and requests the consulting list. The
 * consulting-list callback fills the header counts and then either shows its own patients or asks
 * the patient-list presenter instead. The tab choice (sufferType) and the status together decide
 * which presenter is asked, both for first pages and for load-more. The two pairs of result
 * overloads either replace or append the adapter's rows.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.patient.PatientAdapter;
import com.telvarix.doctor.data.UpdateBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.patient.ConsultingListModel;
import com.telvarix.doctor.data.patient.PatientListModel;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.account.DoctorCardActivity;
import com.telvarix.doctor.mvp2.activity.consult.ConsultListActivity;
import com.telvarix.doctor.mvp2.activity.im.ChatActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpFragment;
import com.telvarix.doctor.mvp2.presenter.patient.ConsultingListPresenter;
import com.telvarix.doctor.mvp2.presenter.patient.PatientListPresenter;
import com.telvarix.doctor.mvp2.presenter.user.UpdateDoctorInfoPresenter;
import com.telvarix.doctor.mvp2.view.patient.ConsultingListView;
import com.telvarix.doctor.mvp2.view.patient.PatientListView;
import com.telvarix.doctor.mvp2.view.user.UpdateDoctorInfoView;
import com.telvarix.doctor.util.ViewClickUtils;
import com.telvarix.doctor.widget.CustomLoadMoreView;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

/**
 * 问诊首页
 */
@CreatePresenter(presenter = {ConsultingListPresenter.class, UpdateDoctorInfoPresenter.class, PatientListPresenter.class})
public class ConsultingFragment extends BaseMvpFragment implements ConsultingListView, UpdateDoctorInfoView, PatientListView,
        ViewClickUtils.Action1<View> {

    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.rv_patient)
    RecyclerView rvPatient;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;

    // The three presenters named in @CreatePresenter are called directly from init, so they must
    // already be set when it runs.
    @PresenterVariable
    ConsultingListPresenter presenter;
    @PresenterVariable
    UpdateDoctorInfoPresenter updateDoctorInfoPresenter;
    @PresenterVariable
    PatientListPresenter      patientListPresenter;

    private PatientAdapter         patientHistoryAdapter;
    private CustomLoadMoreView     customLoadMoreView;
    private RelativeLayout         rlAllPatient;
    private LinearLayout           llNoData;
    private Button                 btInvitation;
    private TextView               tvCount;
    private TextView               tv_visit_count;
    private TextView               tv_follow_count;
    private TextView               tv_bug_count;
    // This is the patient kind passed to the patient-list presenter: 2 for the first tab and 1 for
    // the second. It starts at 2 to match tab 0, which initHead leaves selected.
    private int                    sufferType = 2;
    private XTabLayout             tabLayout;
    private RelativeLayout         llBind;
    // Bound-doctor status from the last doctor-info update. It stays 0 until the first update
    // arrives.
    private int                    status;

    @Override
    protected void init() {
        swip.setColorSchemeColors(getResources().getColor(R.color.addhobby_selected));
        rvPatient.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter must exist before initHead, which adds the header to it, and before
        // initListen, which attaches its listeners.
        patientHistoryAdapter = new PatientAdapter(true);
        rvPatient.setAdapter(patientHistoryAdapter);
        patientListPresenter.setType(0);
        // Starts the load chain: the result arrives in updateUserInfo, which then asks for the
        // consulting list.
        updateDoctorInfoPresenter.updateDoctorInfo();
        initHead();
        initListen();
    }

    private void initHead() {
        // The header is inflated against the list's parent for its layout params but is not
        // attached there. It becomes the adapter's header, so it scrolls with the rows.
        View headView = getLayoutInflater().inflate(R.layout.layout_consult, (ViewGroup) rvPatient.getParent(), false);
        LinearLayout arrangingLl = headView.findViewById(R.id.ll_second_visit);
        LinearLayout follow_upLl = headView.findViewById(R.id.ll_follow_up);
        LinearLayout purchaseLl = headView.findViewById(R.id.ll_purchase);
        rlAllPatient = headView.findViewById(R.id.rl_all_patient);
        llNoData = headView.findViewById(R.id.ll_no_data);
        btInvitation = headView.findViewById(R.id.bt_invitation);
        tvCount = headView.findViewById(R.id.tv_count);
        tv_visit_count = headView.findViewById(R.id.tv_visit_count);
        tv_follow_count = headView.findViewById(R.id.tv_follow_count);
        tv_bug_count = headView.findViewById(R.id.tv_bug_count);
        tabLayout = headView.findViewById(R.id.tablayout);
        llBind = headView.findViewById(R.id.ll_bind);
        // Both selections happen before initListen sets the tab listener, so they trigger no load
        // here and only leave tab 0 selected.
        tabLayout.getTabAt(1).select();
        tabLayout.getTabAt(0).select();
        ViewClickUtils.setOnClickListeners(this, follow_upLl, purchaseLl, arrangingLl);
        patientHistoryAdapter.addHeaderView(headView);
    }

    public void initListen() {
        // Pull-to-refresh reruns the whole chain, starting from the doctor info, not just the
        // list.
        swip.setOnRefreshListener(() -> {
            updateDoctorInfoPresenter.updateDoctorInfo();
        });
        patientHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opening a chat needs an IM account; rows without one only show a toast.
            if (patientHistoryAdapter.getItem(position).getIMDefaultAccount() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", patientHistoryAdapter.getItem(position).getIMDefaultAccount());
                bundle.putString("suffererArchivesId", patientHistoryAdapter.getItem(position).getSuffererArchivesId());
                skipAct(ChatActivity.class, bundle);
            } else {
                showToast("该患者暂不支持线上问诊");
            }
        });
        customLoadMoreView = new CustomLoadMoreView(getLayoutInflater(), (ViewGroup) rvPatient.getParent());
        patientHistoryAdapter.setLoadMoreView(customLoadMoreView);
        patientHistoryAdapter.setOnLoadMoreListener(() -> {
            // Example: tab 0 with status 0 pages the consulting list. Tab 0 with status 1 pages
            // the patient list with type 2, and tab 1 pages it with type 1.
            if (sufferType == 2 && status != 1)
                presenter.getMoreConsultingList();
            else patientListPresenter.getMorePatientList("", sufferType);
        }, rvPatient);
        btInvitation.setOnClickListener(v -> {
            skipAct(DoctorCardActivity.class);
        });
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Position 0 maps to 2 and any other position to 1. The same status test as
                // load-more then picks which presenter to ask.
                sufferType = tab.getPosition() == 0 ? 2 : 1;
                if (sufferType == 2 && status != 1)
                    presenter.getConsultingList();
                else patientListPresenter.getPatientList("", sufferType);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_consulting;
    }

    @Override
    public void onClick(View view) {
        // Each header shortcut opens the same consult list screen, told which list to show by a
        // type of 0, 1 or 2. Other ids open nothing.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_second_visit:
                bundle.putInt("type", 0);
                skipAct(ConsultListActivity.class, bundle);
                break;
            case R.id.ll_follow_up:
                bundle.putInt("type", 1);
                skipAct(ConsultListActivity.class, bundle);
                break;
            case R.id.ll_purchase:
                bundle.putInt("type", 2);
                skipAct(ConsultListActivity.class, bundle);
                break;
        }
    }

    @Override
    public void setConsultingList(ConsultingListModel patientListModel) {
        swip.setRefreshing(false);
        if (sufferType == 2) {
            // This reads the stored doctor info rather than the status field. A bound doctor
            // (status 1) gets the patient list instead of these rows, while the no-data view below
            // still follows this response's list size.
            if (UserManager.Companion.getDoctorInfo().getBoundDoctorStatus() == 1) {
                patientListPresenter.getPatientList("", sufferType);
            } else {
                patientHistoryAdapter.setNewData(patientListModel.getSuffererList());
                patientHistoryAdapter.loadMoreComplete();
            }
            if (patientListModel.getSuffererList().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else {
            // On the second tab the consulting rows are not shown; the patient list for type 1 is
            // requested instead.
            patientListPresenter.getPatientList("", sufferType);
        }
        // The header counts come from this response on every tab: the total, plus today's visit,
        // arrange and pay counts.
        tvCount.setText(patientListModel.getSuffererCount() + "人");
        tv_visit_count.setText("今日共" + patientListModel.getToVisit() + "人");
        tv_follow_count.setText("今日共" + patientListModel.getToArrange() + "人");
        tv_bug_count.setText("今日共" + patientListModel.getToPay() + "人");
    }

    @Override
    public void setConsultingListMore(ConsultingListModel patientListModel) {
        patientHistoryAdapter.addData(patientListModel.getSuffererList());
        // An empty page ends paging through loadMoreEnd; a non-empty one allows another load-more.
        if (patientListModel.getSuffererList().size() > 0) {
            patientHistoryAdapter.loadMoreComplete();
        } else {
            patientHistoryAdapter.loadMoreEnd();
        }
    }

    @Override
    public void updateUserInfo(UpdateBean updateBean) {
        UserManager.Companion.setDoctorInfo(updateBean);
        // Cached for the tab and load-more checks, which read this field instead of UserManager.
        status = updateBean.getBoundDoctorStatus();
        presenter.getConsultingList();
        // Status 1 swaps the all-patients block for the bind block. Any other value, 0 included,
        // shows the all-patients block.
        if (UserManager.Companion.getDoctorInfo().getBoundDoctorStatus() != 1) {
            rlAllPatient.setVisibility(View.VISIBLE);
            llBind.setVisibility(View.GONE);
        } else {
            rlAllPatient.setVisibility(View.GONE);
            llBind.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setConsultingList(PatientListModel patientListModel) {
        swip.setRefreshing(false);
        // Replaces all rows, so switching tabs or refreshing drops earlier pages.
        patientHistoryAdapter.setNewData(patientListModel.getSuffererList());
        if (patientListModel.getSuffererList().size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void setConsultingListMore(PatientListModel patientListModel) {
        // Follows the same paging rule as the consulting list, applied to patient-list pages.
        patientHistoryAdapter.addData(patientListModel.getSuffererList());
        if (patientListModel.getSuffererList().size() > 0) {
            patientHistoryAdapter.loadMoreComplete();
        } else {
            patientHistoryAdapter.loadMoreEnd();
        }
    }
}
