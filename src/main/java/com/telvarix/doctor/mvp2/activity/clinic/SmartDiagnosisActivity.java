/*
 * Shows the rule matches handed over by the previous screen and, when one is tapped, asks the
 * presenter for the prescriptions linked to it. Input arrives through the intent extras "data",
 * "ruleList" and "patient"; init fills the RecyclerView and sets the title from the MedicallBean.
 * A tap stores the tapped EzzxListBean in item before the request. setMedicallpre then shows the
 * returned prescriptions in SelectPrescriptionDialog. The chosen MedPreBean, tagged with item's
 * diagnosis names, goes with the patient extra to OpenPrescriptionActivity.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.SmartDiagnosisAdapter;
import com.telvarix.doctor.data.EzzxListBean;
import com.telvarix.doctor.data.MedPreBean;
import com.telvarix.doctor.data.MedicallBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.SelectPrescriptionDialog;
import com.telvarix.doctor.mvp2.presenter.clinic.SmartDiagnosisPresenter;
import com.telvarix.doctor.mvp2.view.clinic.SmartDiagnosisView;

import java.util.ArrayList;

@CreatePresenter(presenter = SmartDiagnosisPresenter.class)
public class SmartDiagnosisActivity extends BaseMvpActivity implements SmartDiagnosisView {

    @PresenterVariable
    SmartDiagnosisPresenter smartListPresenter;

    @BindView(R.id.rv_diagnosis)
    RecyclerView rvDiagnosis;
    private MedicallBean medicallBean;
    private ArrayList<EzzxListBean> ezzxListBeans;
    private SmartDiagnosisAdapter smartDiagnosisAdapter;

    @Override
    public void init(Bundle savedInstanceState) {
        rvDiagnosis.setLayoutManager(new LinearLayoutManager(mContext));
        smartDiagnosisAdapter = new SmartDiagnosisAdapter();
        rvDiagnosis.setAdapter(smartDiagnosisAdapter);
        // Runs after the adapter exists, because getIntentData passes the rule list straight to
        // it.
        getIntentData();
    }

    private void getIntentData() {
        // Requires extras holding a MedicallBean under "data" and an ArrayList of EzzxListBean
        // under "ruleList", the keys SmartListDetailActivity puts them under.
        medicallBean = (MedicallBean) getIntent().getExtras().getSerializable("data");
        ezzxListBeans = (ArrayList<EzzxListBean>) getIntent().getExtras().getSerializable("ruleList");
        smartDiagnosisAdapter.setNewData(ezzxListBeans);
        setTitleAndBar(medicallBean.getSystemName());
    }

    @Override
    public void initListen() {
        smartDiagnosisAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Saved before the request because the prescription-choice callback in setMedicallpre
            // reads the diagnosis names from item, not from a position.
            item = smartDiagnosisAdapter.getItem(position);
            smartListPresenter.getMedicallibraryPrescriptionList(smartDiagnosisAdapter.getItem(position).getPrescriptionIds());
        });
    }

    private EzzxListBean item;

    @Override
    public void setMedicallpre(ArrayList<MedPreBean> medicallList) {
        // A null or empty result only shows a toast and opens no dialog.
        if (medicallList == null || medicallList.size() == 0) {
            showToast("暂无处方");
        } else {
            SelectPrescriptionDialog.newInstance(medicallList)
                    .setOnSetChoiceListen(position -> {
                        // position indexes medicallList, the same list the dialog was built from.
                        MedPreBean medPreBean = medicallList.get(position);
                        // Sets type to 0 and copies the tapped rule's diagnosis name and Chinese
                        // diagnosis name onto the prescription before passing it on.
                        medPreBean.setType(0);
                        medPreBean.setDialectical(item.getMedicalDiagnosisName());
                        medPreBean.setDialecticalChinese(item.getMedicalDiagnosisZh());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("medical", medPreBean);
                        // The patient extra is forwarded unchanged from this activity's own
                        // intent.
                        bundle.putSerializable("patient", getIntent().getExtras().getSerializable("patient"));
                        skipAct(OpenPrescriptionActivity.class, bundle);
                    })
                    .show(getSupportFragmentManager(), SelectPrescriptionDialog.TAG);
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_smart_diahonsis;
    }
}
