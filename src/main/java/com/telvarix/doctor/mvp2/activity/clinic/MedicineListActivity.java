/*
 * Lists the top-level library entries, which the presenter delivers through setMedicineList.
 * Tapping an entry opens MedicineDetailListActivity with that entry's child list under "data" and
 * passes the incoming "patient" extra through unchanged, so the next screen can hand it on to the
 * prescription form.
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
import com.telvarix.doctor.mvp2.presenter.clinic.MedicineListPresenter;
import com.telvarix.doctor.mvp2.view.clinic.MedicineListView;

import java.io.Serializable;
import java.util.List;

@CreatePresenter(presenter = {MedicineListPresenter.class})
public class MedicineListActivity extends BaseMvpActivity<MedicineListPresenter> implements MedicineListView {


    @BindView(R.id.rv_medicine_history)
    RecyclerView rvMedicineHistory;

    @PresenterVariable
    MedicineListPresenter presenter;

    private MedicineLibAdapter medicineLibAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_medicine_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("中医循证医学库");
        // The fetched list arrives through setMedicineList, which writes into medicineLibAdapter.
        presenter.getMedicineList();
        rvMedicineHistory.setLayoutManager(new LinearLayoutManager(mContext));
        medicineLibAdapter = new MedicineLibAdapter();
        rvMedicineHistory.setAdapter(medicineLibAdapter);
        getData();
    }

    private void getData() {
    }


    @Override
    public void initListen() {
        medicineLibAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The child list is cast to Serializable for the bundle; the detail screen reads it
            // back from "data" and selects its first element.
            bundle.putSerializable("data", (Serializable) medicineLibAdapter.getItem(position).getChildmedicalLibraryList());
            bundle.putSerializable("patient", getIntent().getExtras().getSerializable("patient"));
            skipAct(MedicineDetailListActivity.class, bundle);
        });
    }

    @Override
    public void setMedicineList(List<MedicallBean> medicallBeans) {
        // addData appends rather than replaces, so each delivery adds to the rows already shown.
        medicineLibAdapter.addData(medicallBeans);
    }
}
