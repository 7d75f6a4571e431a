/*
 * Shows a searchable list of past patients and returns the one the doctor taps to the calling
 * screen. The presenter is queried with the trimmed search text at start and again after every
 * edit. Its reply replaces the stored patient list and fills the adapter with one row per patient
 * in the same order. A tap then looks up the patient by row position and finishes with result code
 * 2 and the patient under "data".
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.PatientListAdapter;
import com.telvarix.doctor.data.PatientBean;
import com.telvarix.doctor.data.patient.SuffererListBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.clinic.PatientListPresenter;
import com.telvarix.doctor.mvp2.view.clinic.PatientListView;

import java.util.ArrayList;

@CreatePresenter(presenter = PatientListPresenter.class)
public class PatientListActivity extends BaseMvpActivity<PatientListPresenter> implements PatientListView {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_patient_list)
    RecyclerView rvPatientList;
    @PresenterVariable
    PatientListPresenter presenter;
    private PatientListAdapter patientListAdapter;
    /**
     * Starts empty and is replaced whole by each presenter reply. The click handler indexes into
     * it by adapter position.
     */
    private ArrayList<PatientBean> patientBeans = new ArrayList<>();


    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("历史患者");
        // The first query uses whatever the search box holds at start, trimmed, before the adapter
        // is created, so the reply must not arrive before the adapter is set.
        presenter.getPatientList(etSearch.getText().toString().trim());
        rvPatientList.setLayoutManager(new LinearLayoutManager(mContext));
        patientListAdapter = new PatientListAdapter();
        rvPatientList.setAdapter(patientListAdapter);
        // Row position indexes straight into patientBeans, which holds because setPatientList
        // builds the rows in the same order.
        patientListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent=new Intent();
            Bundle bundle=new Bundle();
            bundle.putSerializable("data",patientBeans.get(position));
            intent.putExtras(bundle);
            setResult(2,intent);
            finish();

        });
    }

    @Override
    public void initListen() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, sends a new query with the trimmed text.
                // A later reply replaces the list wholesale.
                presenter.getPatientList(etSearch.getText().toString().trim());
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_patient_list;
    }

    @Override
    public void setPatientList(ArrayList<PatientBean> patientBeans) {
        // The shared adapter shows SuffererListBean rows; the caller reads the PatientBean back.
        this.patientBeans = patientBeans;
        // Rows keep the input order, one per patient, so row i always belongs to
        // patientBeans.get(i).
        ArrayList<SuffererListBean> rows = new ArrayList<>();
        for (PatientBean p : patientBeans) rows.add(p.toRow());
        patientListAdapter.setNewData(rows);
    }
}
