/*
 * Shows the patient's past prescription cases in a pull-to-refresh list, filtered by the search
 * box, and turns a picked case into a new prescription. init reads the registration from the
 * "data" extra and asks the presenter for history. The presenter answers through setDataHistory,
 * which fills the adapter. A refresh swipe and every text edit repeat the same request with the
 * current search text. A tap copies the case's first drug group and diagnosis into an
 * OpenPrescriptionBean, opens OpenPrescriptionActivity with it and the forwarded "patient" extra,
 * then closes this screen.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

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
import com.telvarix.doctor.adapter.HistoryEvolutionAdapter;
import com.telvarix.doctor.data.MedicallBean;
import com.telvarix.doctor.data.PrescriptionDrugModel;
import com.telvarix.doctor.data.medical.OpenPrescriptionBean;
import com.telvarix.doctor.data.request.RegisterationRequest;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.clinic.EvolutionHistoryPresenter;
import com.telvarix.doctor.mvp2.view.clinic.EvolutionHistoryView;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = EvolutionHistoryPresenter.class)
public class EvolutionHistoryActivity extends BaseMvpActivity implements EvolutionHistoryView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_history_way)
    RecyclerView rvHistoryWay;
    @PresenterVariable
    EvolutionHistoryPresenter presenter;
    /**
     * Registration passed in under "data"; it keys every history query and supplies the booking
     * form id for the new prescription.
     */
    private RegisterationRequest data;
    private int fromType;
    private HistoryEvolutionAdapter historyEvolutionAdapter;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;

    @Override
    public void init(Bundle savedInstanceState) {
        setRefreshTheme(swip);
        // getExtras() must be non-null here, so the caller has to start this screen with the
        // "data" and "fromType" extras.
        data = (RegisterationRequest) getIntent().getExtras().getSerializable("data");
        fromType = getIntent().getExtras().getInt("fromType");
        // Sends whatever text the search box holds at this moment, so the first load uses that
        // filter.
        presenter.getHistoryEvolution(data, etSearch.getText().toString());
        setTitleAndBar("调用历史方案");
        rvHistoryWay.setLayoutManager(new LinearLayoutManager(mContext));
        historyEvolutionAdapter = new HistoryEvolutionAdapter();
        rvHistoryWay.setAdapter(historyEvolutionAdapter);
    }

    @Override
    public void initListen() {
        EvolutionHistoryActivity activity = this;
        swip.setOnRefreshListener(() -> {
            presenter.getHistoryEvolution(activity.data, activity.etSearch.getText().toString());
        });
        historyEvolutionAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            MedicallBean medicallBean = historyEvolutionAdapter.getItem(position);
            // OpenPrescriptionActivity reads "data" as an OpenPrescriptionBean: the picked case's
            // diagnosis and its first drug group; type "1" opens the herbs tab, others the patent one.
            OpenPrescriptionBean openPrescriptionBean = new OpenPrescriptionBean();
            // A case with no drug groups does nothing: the tap is ignored and the screen stays
            // open.
            if (medicallBean.getPrescriptionDrugList().isEmpty()) {
                return;
            }
            PrescriptionDrugModel pdm = medicallBean.getPrescriptionDrugList().get(0);
            openPrescriptionBean.setDrugList(pdm.getDrugList());
            // Type "1" gives handle type 0; any other value, for example "2", gives 6.
            openPrescriptionBean.setHandleTypeNameId(pdm.getPrescriptionType().equals("1") ? 0 : 6);
            openPrescriptionBean.setMedicalDiagnosisName(medicallBean.getMedicalDiagnosisName());
            openPrescriptionBean.setMedicalDiagnosisZh(medicallBean.getMedicalDiagnosisZh());
            // Without a registration the bean carries no booking form id.
            if (data != null) {
                openPrescriptionBean.setBookingFormId(data.getBookingFormId());
            }
            bundle.putSerializable("data", openPrescriptionBean);
            // The "patient" extra is passed on unchanged from whoever started this screen; if it
            // was absent, null is forwarded.
            bundle.putSerializable("patient", getIntent().getExtras().getSerializable("patient"));
            skipAct(OpenPrescriptionActivity.class, bundle);
            // Closing here means Back from the prescription screen skips the history list.
            finish();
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
                // Sends a request on every edit with no delay, so typing several characters sends
                // several queries, and whichever reply arrives last fills the list.
                presenter.getHistoryEvolution(data, etSearch.getText().toString());
            }
        });
    }

    @Override
    public void setDataHistory(ArrayList<MedicallBean> rows) {
        // Stops the spinner whether a swipe or a search started the load, then replaces the whole
        // list with rows.
        swip.setRefreshing(false);
        historyEvolutionAdapter.setNewData(rows);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_evoluate_history;
    }
}
