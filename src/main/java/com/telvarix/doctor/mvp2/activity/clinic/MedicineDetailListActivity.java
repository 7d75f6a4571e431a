/*
 * Shows a two-pane browser: the left list holds the entries passed in under the "data" extra, and
 * the right list shows the children of whichever left entry is selected. Tapping a child asks the
 * presenter for its prescriptions, and the presenter answers through setMedicallpre. That callback
 * opens a choice dialog and forwards the picked prescription, along with the incoming "patient"
 * extra, to OpenPrescriptionActivity. initListen uses both adapters, so it depends on init having
 * created them first.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.MedicineLibMenu1Adapter;
import com.telvarix.doctor.adapter.MedicineLibMenuAdapter;
import com.telvarix.doctor.data.MedPreBean;
import com.telvarix.doctor.data.MedicallBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.SelectPrescriptionDialog;
import com.telvarix.doctor.mvp2.presenter.clinic.MedicineDetailListPresenter;
import com.telvarix.doctor.mvp2.view.clinic.MedicineDetailListView;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {MedicineDetailListPresenter.class})
public class MedicineDetailListActivity extends BaseMvpActivity<MedicineDetailListPresenter> implements MedicineDetailListView {


    @BindView(R.id.rv_medicine_history)
    RecyclerView rvMedicineHistory;
    @BindView(R.id.rv_lib_detail)
    RecyclerView rvLibDetail;

    @PresenterVariable
    MedicineDetailListPresenter medicineDetailListPresenter;

    private MedicineLibMenuAdapter medicineLibAdapter;

    private MedicineLibMenu1Adapter medicineMenuAdapter;

    // Holds the same entries that are handed to the left adapter; click handling toggles selection
    // here by adapter index, so both lists must keep the same order and length.
    private List<MedicallBean> medicallBeans = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_medicine_detail_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("中医循证医学库");
        rvMedicineHistory.setLayoutManager(new LinearLayoutManager(mContext));
        medicineLibAdapter = new MedicineLibMenuAdapter();
        rvMedicineHistory.setAdapter(medicineLibAdapter);
        rvLibDetail.setLayoutManager(new LinearLayoutManager(mContext));
        medicineMenuAdapter = new MedicineLibMenu1Adapter();
        rvLibDetail.setAdapter(medicineMenuAdapter);
        // Runs only after both adapters exist, because it fills them.
        getData();

        findViewById(R.id.fl_cart).setVisibility(View.VISIBLE);
    }


    private void getData() {
        // The caller puts the tapped entry's child list here under the "data" key.
        List<MedicallBean> data = (List<MedicallBean>) getIntent().getExtras().getSerializable("data");
        if (data == null) {
            return;
        }
        // The first entry starts selected so the right pane is filled on open; with three entries,
        // entry 0 is marked and its children are shown.
        if (data != null && data.size() > 0) {
            data.get(0).setSelected(true);
        }
        medicallBeans.addAll(data);
        medicineLibAdapter.addData(medicallBeans);


        // Loads the selected entry's children into the right pane; if several entries were already
        // flagged, the last one wins.
        for (MedicallBean datum : data) {
            if (datum.isSelected()) {
                medicineMenuAdapter.setNewData(datum.getChildmedicalLibraryList());
            }
        }


    }

    @Override
    public void initListen() {

        medicineLibAdapter.setOnItemClickListener((adapter, view, position) -> {
            medicineMenuAdapter.setNewData(medicineLibAdapter.getItem(position).getChildmedicalLibraryList());

            // Leaves only the tapped index selected, and the full refresh below redraws the
            // highlight on every row.
            for (int i = 0; i < medicineLibAdapter.getData().size(); i++) {
                medicallBeans.get(i).setSelected(position == i);
            }

            medicineLibAdapter.notifyDataSetChanged();
        });

        medicineMenuAdapter.setOnChildClickLisen(data -> {
            // Results come back asynchronously through setMedicallpre.
            medicineDetailListPresenter.getMedicallibraryPrescriptionList(data);
        });


    }


    @Override
    public void setMedicallpre(ArrayList<MedPreBean> medicalPreList, MedicallBean medicallBean) {
        // A null or empty result shows a toast and opens no dialog.
        if (medicalPreList == null || medicalPreList.size() == 0) {
            showToast("暂无处方");
            return;
        }

        SelectPrescriptionDialog.newInstance(medicalPreList)
                .setOnSetChoiceListen(pos -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("patient", getIntent().getExtras().getSerializable("patient"));
                    MedPreBean medPreBean = medicalPreList.get(pos);
                    // The chosen prescription is changed in place: its type is set to 0 and the
                    // diagnosis names are copied from the child entry before it is serialized.
                    medPreBean.setType(0);
                    medPreBean.setDialectical(medicallBean.getMedicalDiagnosisName());
                    medPreBean.setDialecticalChinese(medicallBean.getMedicalDiagnosisZh());
                    bundle.putSerializable("medical", medPreBean);
                    skipAct(OpenPrescriptionActivity.class, bundle);
                }).show(getSupportFragmentManager(), SelectPrescriptionDialog.TAG);

    }


}
