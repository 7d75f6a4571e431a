/*
 * Shows a searchable, paged patient list whose title and presenter mode come from the "type" int
 * extra, which is passed to the presenter through setType before the first request.
 * Pull-to-refresh, every edit of the search box and every tab selection all call getPatientList
 * with the trimmed search text and the current sufferType. The presenter answers in
 * setConsultingList, which replaces the adapter data. Scrolling to the end calls
 * getMorePatientList, whose result setConsultingListMore appends. Tapping a patient opens the chat
 * screen only when that patient has an IM account; sufferType is written only by the tab listener
 * and read by every request.
 */
package com.telvarix.doctor.mvp2.activity.patient;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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
 * Description : 全部患者
 */
@CreatePresenter(presenter = PatientListPresenter.class)
public class PatientListAllActivity extends BaseMvpActivity implements PatientListView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_patient)
    RecyclerView rvPatient;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    @PresenterVariable
    PatientListPresenter presenter;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.ll_bind)
    RelativeLayout llBind;
    /**
     * Filter value sent with every list request: tab position 0 maps to 2 and any other position
     * to 1, so the starting value 2 matches tab 0.
     */
    private int sufferType = 2;
    /**
     * Read once from the "type" extra in init; it drives both presenter.setType and the title
     * chosen in initType.
     */
    private int type;
    private PatientAdapter patientHistoryAdapter;

    @Override
    public void init(Bundle savedInstanceState) {
        // getExtras() must be non-null, so the starting Intent has to carry a Bundle; if the
        // "type" key is absent, getInt returns 0, which gives the "全部患者" title.
        type = getIntent().getExtras().getInt("type");
        presenter.setType(type);
        presenter.getPatientList(etSearch.getText().toString().trim(), sufferType);
        rvPatient.setLayoutManager(new LinearLayoutManager(mContext));
        patientHistoryAdapter = new PatientAdapter(1, true);
        rvPatient.setAdapter(patientHistoryAdapter);
        setRefreshTheme(swip);
        initType();
        // Selecting tab 1 and then tab 0 leaves tab 0 selected, in line with sufferType 2, and
        // forces a real selection change on tab 0 even if it was already selected.
        tabLayout.getTabAt(1).select();
        tabLayout.getTabAt(0).select();
        setEmptyView(patientHistoryAdapter);
        // The bind area is visible only when the status is exactly 1; any other value, including
        // 0, hides it.
        if (UserManager.Companion.getDoctorInfo().getBoundDoctorStatus() != 1) {
            //未绑定第二职医生
            llBind.setVisibility(View.GONE);
        } else {
            llBind.setVisibility(View.VISIBLE);
        }
    }

    private void initType() {

        // Only types 0, 1 and 3 set a title here; any other value leaves the title as the layout
        // defines it.
        switch (type){
            case 0:
                setTitleAndBar("全部患者");
                break;
            case 1:
                setTitleAndBar("待随访");
                break;
            case 3:
                setTitleAndBar("待购药");
                break;
        }
    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        // Also stops the spinner whenever the base class reports a finished request, not only when
        // list data reaches setConsultingList.
        swip.setRefreshing(false);
    }

    @Override
    public void initListen() {

        // Reloads the first page with the current search text and tab filter rather than the list
        // already shown.
        swip.setOnRefreshListener(() -> {
            presenter.getPatientList(etSearch.getText().toString().trim(), sufferType);
        });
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
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke starts a new first-page request; because
                // the text is trimmed, adding or removing only outer spaces sends the same query
                // again.
                presenter.getPatientList(etSearch.getText().toString().trim(), sufferType);
            }
        });
        patientHistoryAdapter.setOnLoadMoreListener(() -> {
            // Sends the same search text and filter as the first page, so appended pages belong to
            // the same result set.
            presenter.getMorePatientList(etSearch.getText().toString().trim(), sufferType);
        }, rvPatient);
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // For example, tapping tab 1 sets sufferType to 1 and reloads from the first page
                // with the unchanged search text.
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
        patientHistoryAdapter.setNewData(patientListModel.getSuffererList());
        // A first page with 0 patients calls loadMoreEnd so paging stops; any non-empty page
        // re-enables loading more.
        if (patientListModel.getSuffererList().size() > 0) {
            patientHistoryAdapter.loadMoreComplete();
        } else {
            patientHistoryAdapter.loadMoreEnd();
        }
    }

    @Override
    public void setConsultingListMore(PatientListModel patientListModel) {
        // Appends instead of replacing; an empty page marks the end, so no further
        // getMorePatientList calls follow.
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
        // The binding looks up required views, so they must already exist when super.onCreate
        // returns, or the lookup throws.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_consult_all_list;
    }
}
