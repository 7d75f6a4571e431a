/*
 * Lists patients in a searchable list with pull-to-refresh. Every load goes through
 * presenter.getPatientList with the trimmed search text: at start, on refresh, and after each edit
 * of the search box. The presenter answers through setPatientList, which stops the refresh spinner
 * and replaces the rows. Tapping a row opens PatientHistoryActivity for that patient.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.PatientListAdapter;
import com.telvarix.doctor.data.PatientBean;
import com.telvarix.doctor.data.patient.SuffererListBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.patient.PatientHistoryActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpFragment;
import com.telvarix.doctor.mvp2.presenter.clinic.PatientListPresenter;
import com.telvarix.doctor.mvp2.view.clinic.PatientListView;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import java.util.ArrayList;

@CreatePresenter(presenter = PatientListPresenter.class)
public class PatientFragment extends BaseMvpFragment implements PatientListView {

    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @PresenterVariable
    PatientListPresenter presenter;
    @BindView(R.id.rv_patient_list)
    RecyclerView rvPatientList;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    private PatientListAdapter patientListAdapter;

    @Override
    protected void init() {
        rvPatientList.setLayoutManager(new LinearLayoutManager(mContext));
        patientListAdapter = new PatientListAdapter();
        rvPatientList.setAdapter(patientListAdapter);
        // The first load sends whatever the search box holds, trimmed, so a box holding only
        // spaces sends an empty string.
        presenter.getPatientList(etSearch.getText().toString().trim());
        patientListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The history screen gets the row's suffererId under "patient_id".
            bundle.putString("patient_id", patientListAdapter.getItem(position).getSuffererId());
            skipAct(PatientHistoryActivity.class, bundle);
        });
        initListen();
        // Tints the refresh spinner with the addhobby_selected colour.
        swip.setColorSchemeColors(getResources().getColor(R.color.addhobby_selected));

    }

    private void initListen() {
        swip.setOnRefreshListener(() -> {
            // A refresh repeats the current search, so the list stays filtered.
            presenter.getPatientList(etSearch.getText().toString().trim());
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
                // Every change fires a new request with no delay; typing "ab" sends "a" and then
                // "ab".
                presenter.getPatientList(etSearch.getText().toString().trim());
            }
        });
    }

    @Override
    public void setPatientList(ArrayList<PatientBean> patientBeans) {
        // Stops the spinner on every answer, including answers to searches and to the first load.
        swip.setRefreshing(false);
        // The adapter shows SuffererListBean rows, as in PatientListActivity.
        ArrayList<SuffererListBean> rows = new ArrayList<>();
        // Each PatientBean is turned into a row with toRow, and the new list replaces all old
        // rows.
        for (PatientBean p : patientBeans) rows.add(p.toRow());
        patientListAdapter.setNewData(rows);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_patient;
    }


}
