/*
 * Lists diagnosis records from PatientHistoryPresenter with a search box and pull-to-refresh, and
 * opens a case detail when a row is tapped. It matches MyMedicalRecordActivity except that it uses
 * PatientHistoryAdapter, leaves the presenter's patient id as it is and has no order link.
 * Searches send the trimmed text to the presenter, whose replies arrive through setPatientList to
 * replace rows or setMorePatientList to append them.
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
import com.telvarix.doctor.adapter.PatientHistoryAdapter;
import com.telvarix.doctor.data.MedicallBean;
import com.telvarix.doctor.mvp.activity.DetailedDiagnoseCaseActivity;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.patient.PatientHistoryPresenter;
import com.telvarix.doctor.mvp2.view.patient.PatientHistoryView;

import java.util.ArrayList;

@CreatePresenter(presenter = PatientHistoryPresenter.class)
public class PatientHistoryActivity extends BaseMvpActivity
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
     * Null until init; initListen and both list callbacks dereference it.
     */
    private PatientHistoryAdapter patientHistoryAdapter;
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
        etSearch.setHint("搜索年份或诊断");
        setTitleAndBar("患者历史诊断");
        rvHistoryWay.setLayoutManager(new LinearLayoutManager(mContext));
        patientHistoryAdapter = new PatientHistoryAdapter();
        rvHistoryWay.setAdapter(patientHistoryAdapter);
        // The first search sends the empty box text, since nothing is typed yet.
        search();
        swip.setColorSchemeResources(R.color.addhobby_selected);
        swip.setOnRefreshListener(this::search);
    }

    private void search() {
        // Sends the trimmed text, so "  abc " becomes "abc".
        presenter.searchPatient(etSearch.getText().toString().trim());
    }


    @Override
    public void initListen() {
        patientHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Passes the tapped row's booking form id under "diagnose_case_data" to the detail
            // screen.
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
                // Each edit re-runs the search with the full current text, so deleting the last
                // character searches for an empty string.
                search();
            }
        });
    }

    @Override
    public void setPatientList(ArrayList<MedicallBean> data) {
        // Ends any pull-to-refresh spinner before replacing the rows.
        swip.setRefreshing(false);
        patientHistoryAdapter.setNewData(data);
    }

    @Override
    public void setMorePatientList(ArrayList<MedicallBean> data) {
        // Appends rows and leaves the spinner state unchanged.
        patientHistoryAdapter.addData(data);
    }
}
