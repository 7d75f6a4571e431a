/*
 * Lists medical cases with search, pull-to-refresh and links to case and order details. init
 * builds the list and runs a first search. After that, the search box, the refresh gesture and the
 * presenter drive the list. Each search sends the trimmed box text to PatientHistoryPresenter,
 * which answers through setPatientList to replace the rows or setMorePatientList to append them.
 * initListen uses the adapter created in init, so init must run first.
 */
package com.telvarix.doctor.mvp2.activity.patient;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.MyPatientHistoryAdapter;
import com.telvarix.doctor.data.MedicallBean;
import com.telvarix.doctor.mvp.activity.DetailedDiagnoseCaseActivity;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.order.OrderInfoActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.patient.PatientHistoryPresenter;
import com.telvarix.doctor.mvp2.view.patient.PatientHistoryView;

import java.util.ArrayList;

@CreatePresenter(presenter = PatientHistoryPresenter.class)
public class MyMedicalRecordActivity extends BaseMvpActivity
    implements PatientHistoryView{
    @BindView(R.id.rv_history_way)
    RecyclerView rvHistoryWay;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    @BindView(R.id.et_search)
    EditText etSearch;
    @PresenterVariable
    PatientHistoryPresenter presenter;
    /**
     * Holds the rows and stays null until init.
     */
    private MyPatientHistoryAdapter patientHistoryAdapter;
    @Override
    protected int getContentView() {
        return R.layout.activity_evoluate_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        etSearch.setHint("搜索患者姓名或手机号");
        setTitleAndBar("我的医案");
        // Sets the presenter's patient id to null before the first search. PatientHistoryActivity
        // uses the same presenter class but skips this step.
        presenter.setPatient_id(null);
        rvHistoryWay.setLayoutManager(new LinearLayoutManager(mContext));
        patientHistoryAdapter = new MyPatientHistoryAdapter();
        rvHistoryWay.setAdapter(patientHistoryAdapter);
        // The first search runs before the refresh listener is set and while the box is still
        // empty, so it sends an empty string.
        search();
        swip.setColorSchemeResources(R.color.addhobby_selected);
        swip.setOnRefreshListener(this::search);
    }

    private void search() {
        // Trims the box text, so "  138 " is sent as "138" and a box of only spaces is sent as an
        // empty string.
        presenter.searchPatient(etSearch.getText().toString().trim());
    }


    @Override
    public void initListen() {
        patientHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The tapped row's booking form id goes under "diagnose_case_data". The order link
            // below sends the same id under "id" instead.
            bundle.putString("diagnose_case_data", patientHistoryAdapter.getItem(position).getBookingFormId());
            skipAct(DetailedDiagnoseCaseActivity.class,bundle);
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
                // Runs after each edit, so typing three characters starts three searches, each
                // with the whole current text.
                search();
            }
        });
        patientHistoryAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Only the rl_order_info child reacts; clicks on any other child view reported by the
            // adapter are ignored here.
            if(view.getId() == R.id.rl_order_info){
                Bundle bundle = new Bundle();
                bundle.putString("id",patientHistoryAdapter.getItem(position).getBookingFormId());
                skipAct(OrderInfoActivity.class,bundle);
            }
        });
    }

    @Override
    public void setPatientList(ArrayList<MedicallBean> data) {
        // Stops the refresh spinner a pull may have started, then replaces all rows with data.
        swip.setRefreshing(false);
        patientHistoryAdapter.setNewData(data);
    }

    @Override
    public void setMorePatientList(ArrayList<MedicallBean> data) {
        // Appends rows; unlike setPatientList, it leaves the refresh spinner as it is.
        patientHistoryAdapter.addData(data);
    }
}
