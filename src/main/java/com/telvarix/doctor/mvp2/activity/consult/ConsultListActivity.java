/*
 * Lists patients waiting for one of three kinds of service, picked by the int "type" extra (0, 1
 * or 2), under a header showing an overall count and today's count. init asks PatientTypePresenter
 * for the first page. The presenter answers through setConsultingList for the first page and for
 * pull-to-refresh, and through setConsultingListMore for later pages. Tapping a row opens a plan
 * detail when type is 2, and otherwise opens a chat if the patient has an IM account. The header's
 * "all" row opens the full list for the same type.
 */
package com.telvarix.doctor.mvp2.activity.consult;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.patient.PatientV2Adapter;
import com.telvarix.doctor.data.patient.PatientTypeModel;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.im.ChatActivity;
import com.telvarix.doctor.mvp2.activity.patient.ConsultListAllActivity;
import com.telvarix.doctor.mvp2.activity.patient.PlanDetailActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.patient.PatientTypePresenter;
import com.telvarix.doctor.mvp2.view.patient.PatientTypeView;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

@CreatePresenter(presenter = PatientTypePresenter.class)
public class ConsultListActivity extends BaseMvpActivity implements PatientTypeView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rv_patient)
    RecyclerView rvPatient;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    /**
     * Takes the values 0, 1 or 2. It picks the title and labels, the row-click target and the
     * adapter mode, and it is sent with every presenter request.
     */
    private int type;

    @PresenterVariable
    PatientTypePresenter presenter;

    private PatientV2Adapter patientHistoryAdapter;
    private TextView tvTips;
    private TextView tvNum;
    private TextView tvTipsDay;
    private TextView tvNumToday;

    @Override
    protected int getContentView() {
        return R.layout.activity_consult_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        type = getIntent().getExtras().getInt("type");
        presenter.getConsultingList(type);
        rvPatient.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets a one-based mode, so type 2 becomes 3.
        patientHistoryAdapter = new PatientV2Adapter(type + 1);
        rvPatient.setAdapter(patientHistoryAdapter);
        setRefreshTheme(swip);
        // initHead must run before initType, because initType writes into tvTips and tvTipsDay,
        // which exist only once the header is inflated.
        initHead();
        initType();
    }

    private void initType() {
        // Any other type value leaves the title and both labels unset.
        switch (type) {
            case 0:
                setTitleAndBar("待复诊");
                tvTips.setText("复诊");
                tvTipsDay.setText("今日待复诊");
                break;
            case 1:
                setTitleAndBar("待随访");
                tvTips.setText("随访");
                tvTipsDay.setText("今日待随访");
                break;
            case 2:
                setTitleAndBar("待购药");
                tvTips.setText("购药");
                tvTipsDay.setText("今日待购药");
                break;
        }

    }

    private void initHead() {
        // Inflated against the RecyclerView's parent only to get layout params; it is not attached
        // there, because the adapter shows it as a header.
        View view = getLayoutInflater().inflate(R.layout.layout_consult_list, (ViewGroup) rvPatient.getParent(), false);
        tvTips = view.findViewById(R.id.tv_tips);
        tvNum = view.findViewById(R.id.tv_num);
        tvTipsDay = view.findViewById(R.id.tv_tips_today);
        tvNumToday = view.findViewById(R.id.tv_num_today);
        patientHistoryAdapter.addHeaderView(view);
        view.findViewById(R.id.rl_all).setOnClickListener(view12 -> {
            Bundle bundle = new Bundle();
            // Passes the same type on, so the full list matches this screen's category.
            bundle.putInt("type", type);
            skipAct(ConsultListAllActivity.class, bundle);
        });
    }

    @Override
    public void initListen() {
        // A refresh reloads from the first page, and its answer arrives in setConsultingList,
        // which stops the spinner.
        swip.setOnRefreshListener(() -> presenter.getConsultingList(type));
        patientHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (type == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("id", patientHistoryAdapter.getItem(position).getBookingFormId());
                skipAct(PlanDetailActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                // Patients without an IM account cannot be chatted with, so a toast is shown
                // instead of opening ChatActivity.
                if (patientHistoryAdapter.getItem(position).getIMDefaultAccount() != null) {
                    bundle.putString("userId", patientHistoryAdapter.getItem(position).getIMDefaultAccount());
                    bundle.putString("suffererArchivesId", patientHistoryAdapter.getItem(position).getSuffererArchivesId());
                    skipAct(ChatActivity.class, bundle);
                } else {
                    showToast("该患者暂不支持线上问诊");
                }
            }
        });
        patientHistoryAdapter.setOnLoadMoreListener(() -> presenter.getMoreConsultingList(type), rvPatient);
    }

    @Override
    public void setConsultingList(PatientTypeModel model) {
        // Serves both the first load and every pull-to-refresh. It clears the spinner, replaces
        // the list with setNewData, and calls loadMoreComplete so paging can start again from the
        // new data.
        swip.setRefreshing(false);
        patientHistoryAdapter.setNewData(model.getTaiyakiDoctorServeList());
        patientHistoryAdapter.loadMoreComplete();
        switch (type) {
            case 0:
                // The header label and overall count depend on type; today's count on the line
                // below is the same for all types.
                tvNum.setText("全部待复诊（" + model.getAllDoctorServeCount() + "）");
                break;
            case 1:
                tvNum.setText("全部待随访（" + model.getAllDoctorServeCount() + "）");
                break;
            case 2:
                tvNum.setText("全部待购药（" + model.getAllDoctorServeCount() + "）");
                break;
        }
        tvNumToday.setText("共" + model.getTaiyakiDoctorServeCount() + "人");
    }

    @Override
    public void setConsultingListMore(PatientTypeModel model) {
        patientHistoryAdapter.addData(model.getTaiyakiDoctorServeList());
        // An empty page calls loadMoreEnd, which stops further load-more requests. A non-empty
        // page calls loadMoreComplete so the next scroll to the end can ask for more.
        if (model.getTaiyakiDoctorServeList().size() > 0) {
            patientHistoryAdapter.loadMoreComplete();
        } else {
            patientHistoryAdapter.loadMoreEnd();
        }
    }

}
