/*
 * Lists patients for one follow-up category chosen by the int extra "type" and lets the doctor
 * search, refresh, page and open each entry. Each load goes through PatientAllPresenter with the
 * type and the trimmed search text. Results come back through the ConsultingAllView callbacks,
 * which replace or append adapter data and drive the refresh spinner and the load-more state. init
 * must run before initListen, because the listeners are set on the adapter that init creates.
 */
package com.telvarix.doctor.mvp2.activity.patient;

import android.os.Bundle;
import android.util.Log;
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
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.patient.PatientV2Adapter;
import com.telvarix.doctor.data.patient.PatientTypeModel;
import com.telvarix.doctor.data.patient.SuffererListBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.im.ChatActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.patient.PatientAllPresenter;
import com.telvarix.doctor.mvp2.view.patient.ConsultingAllView;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

@CreatePresenter(presenter = PatientAllPresenter.class)
public class ConsultListAllActivity extends BaseMvpActivity implements ConsultingAllView {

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
    @BindView(R.id.tv_more)
    TextView ivMore;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.ll_bind)
    RelativeLayout llBind;

    /**
     * Receives every list request, each with the current type and search text.
     */
    @PresenterVariable
    PatientAllPresenter presenter;

    private PatientV2Adapter patientHistoryAdapter;
    /**
     * Handle for the search subscription, kept so onDestroy can dispose it.
     */
    private Disposable searchDisposable;
    /**
     *  0  //待复诊
     *  1  //待随访
     *  2  //待购药
     * */
    private int type;

    @Override
    public void init(Bundle savedInstanceState) {
        // A missing "type" key reads as 0 from Bundle.getInt, which is the first category.
        type = getIntent().getExtras().getInt("type");
        presenter.getConsultingList(type,etSearch.getText().toString().trim());

        rvPatient.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the type shifted by one, so 0, 1 and 2 become 1, 2 and 3.
        patientHistoryAdapter = new PatientV2Adapter(type+1);
        rvPatient.setAdapter(patientHistoryAdapter);

        setRefreshTheme(swip);
        initType();
        setEmptyView(patientHistoryAdapter);
        // llBind is hidden here and nothing else in this class shows it.
        llBind.setVisibility(View.GONE);

    }

    private void initType() {
        // Only types 0 to 2 set a title; any other value leaves setTitleAndBar uncalled.
        switch (type){
            case 0:
                setTitleAndBar("待复诊");
                break;
            case 1:
                setTitleAndBar("待随访");
                break;
            case 2:
                setTitleAndBar("待购药");
                break;
            default:
                break;
        }
    }

    @Override
    public void initListen() {
        // Debounce waits until the text has been unchanged for 500 ms, so typing "abc" quickly
        // sends one request for "abc" rather than three; results are moved to the main thread
        // because debounce delivers them on a background scheduler.
        RxTextView.textChangeEvents(etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent t) {
                        Log.i("wxk","onNext");
                        presenter.getConsultingList(type,etSearch.getText().toString().trim());
                    }

                    // An error ends the subscription, so after it search edits no longer trigger
                    // requests.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Pull-to-refresh reloads the first page with the same type and search text.
        swip.setOnRefreshListener(() -> {
            presenter.getConsultingList(type,etSearch.getText().toString().trim());
        });

        patientHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Category 2 opens the plan detail by booking form id; the other categories open a
            // chat only when the patient has an IM account, and otherwise show a toast.
            if(type == 2){
                Bundle bundle = new Bundle();
                bundle.putString("id", patientHistoryAdapter.getItem(position).getBookingFormId());
                skipAct(PlanDetailActivity.class,bundle);
            }else {
                if(patientHistoryAdapter.getItem(position).getIMDefaultAccount() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", patientHistoryAdapter.getItem(position).getIMDefaultAccount());
                    bundle.putString("suffererArchivesId", patientHistoryAdapter.getItem(position).getSuffererArchivesId());
                    skipAct(ChatActivity.class, bundle);
                }else {
                    showToast("该患者暂不支持线上问诊");
                }
            }
        });

        // Paging asks the presenter for the next page; the results arrive in
        // setConsultingListMore.
        patientHistoryAdapter.setOnLoadMoreListener( () -> {
            presenter.getMoreConsultingList(type,etSearch.getText().toString().trim());
        },rvPatient);
    }

    /**
     * Both full-list callbacks stop the spinner, replace the data and call loadMoreComplete so
     * paging can start again after a refresh.
     */
    @Override
    public void setConsultingList(List<SuffererListBean> type) {
        swip.setRefreshing(false);
        patientHistoryAdapter.setNewData(type);
        patientHistoryAdapter.loadMoreComplete();
    }

    /**
     * Works like the list overload but takes its rows from the model's getAllDoctorServeList.
     */
    @Override
    public void setConsultingList(PatientTypeModel bean) {
        swip.setRefreshing(false);
        patientHistoryAdapter.setNewData(bean.getAllDoctorServeList());
        patientHistoryAdapter.loadMoreComplete();
    }

    @Override
    public void setConsultingListMore(PatientTypeModel bean) {
        // An empty page calls loadMoreEnd, which stops further load-more requests; a page of one
        // or more rows keeps paging open.
        patientHistoryAdapter.addData(bean.getAllDoctorServeList());
        if(bean.getAllDoctorServeList().size()>0) {
            patientHistoryAdapter.loadMoreComplete();
        }else {
            patientHistoryAdapter.loadMoreEnd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout through ConsultListAllActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Null when initListen never subscribed; disposing stops pending debounced searches from
        // reaching the presenter after destroy.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_consult_all_list;
    }

}
