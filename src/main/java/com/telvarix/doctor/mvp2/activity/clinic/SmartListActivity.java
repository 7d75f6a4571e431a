/*
 * Lists symptom systems for the doctor to start assisted diagnosis. init sets the title, asks the
 * presenter for the list and prepares a RecyclerView with a MedicineLibAdapter of type 1. The
 * result arrives in setSmartList and is handed to the adapter. Tapping an item sends that
 * MedicallBean as "data", plus the incoming "patient" extra, to SmartListDetailActivity.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.MedicineLibAdapter;
import com.telvarix.doctor.data.MedicallBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.clinic.SmartListPresenter;
import com.telvarix.doctor.mvp2.view.clinic.SmartListView;

import java.util.List;

@CreatePresenter(presenter = SmartListPresenter.class)
public class SmartListActivity extends BaseMvpActivity<SmartListPresenter> implements SmartListView {

    @PresenterVariable
    SmartListPresenter presenter;

    @BindView(R.id.rv_medicine_history)
    RecyclerView rvMedicineHistory;

    @Override
    protected int getContentView() {
        return R.layout.activity_medicine_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("智能辅助诊断");
        // setSmartList uses medicineLibAdapter, which is created a few lines below, so the result
        // has to be delivered after init returns.
        presenter.getMedicineList();
        rvMedicineHistory.setLayoutManager(new LinearLayoutManager(mContext));
        medicineLibAdapter = new MedicineLibAdapter();
        medicineLibAdapter.setType(1);
        rvMedicineHistory.setAdapter(medicineLibAdapter);
    }

    @Override
    public void initListen() {
        medicineLibAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", medicineLibAdapter.getItem(position));
            // The patient extra is passed through so the later screens can forward it to the
            // prescription screen.
            bundle.putSerializable("patient", getIntent().getExtras().getSerializable("patient"));
            skipAct(SmartListDetailActivity.class, bundle);
        });
    }

    private MedicineLibAdapter medicineLibAdapter;

    @Override
    public void setSmartList(List<MedicallBean> data) {
        medicineLibAdapter.addData(data);
    }
}
