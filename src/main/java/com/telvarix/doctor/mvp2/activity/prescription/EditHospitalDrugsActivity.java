package com.telvarix.doctor.mvp2.activity.prescription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.drugs.EditHospitalDrugsAdapter;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.patient.ClinicModel;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.clinic.SearchDrugsPresenter;
import com.telvarix.doctor.mvp2.view.clinic.SearchDrugsView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Picks the one hospital preparation (院内制剂) of a prescription at the pharmacy selected in the
 * "clinic" extra (the caller's clinic list). The pharmacy's preparations are listed and searched
 * by name; a tap returns result SELECT_HOSPITAL_DRUGS with "drugs" (the drug, dosage 1, at that
 * pharmacy) and "clinics" (the clinic list, unchanged).
 */
@CreatePresenter(presenter = SearchDrugsPresenter.class)
public class EditHospitalDrugsActivity extends BaseMvpActivity implements SearchDrugsView {

    /**
     * SearchDrugsPresenter sends this + 1 as extendField1: 3 is the hospital preparation kind, as
     * findClinicTisanesList type 3 is for the pharmacy list.
     */
    private static final int HOSPITAL_DRUGS = 2;

    @PresenterVariable
    SearchDrugsPresenter searchDrugsPresenter;

    private EditText etSearch;
    private EditHospitalDrugsAdapter editHospitalDrugsAdapter;
    private Serializable clinics;
    private String clinicId = "";
    private Disposable searchDisposable;

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_hospital_drugs;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("选择院内制剂");
        clinics = getIntent().getExtras().getSerializable("clinic");
        // The selected pharmacy of the selected clinic; the last one flagged wins. The older
        // prescription screen may pass no list yet, which leaves the pharmacy unset.
        List<ClinicModel> clinicModels = clinics != null ? (List<ClinicModel>) clinics : new ArrayList<>();
        for (ClinicModel clinicModel : clinicModels) {
            if (clinicModel.isSelect() && clinicModel.getTisanesList() != null) {
                for (ClinicModel.TisanesListBean tisanesListBean : clinicModel.getTisanesList()) {
                    if (tisanesListBean.isSelect()) {
                        clinicId = tisanesListBean.getTisanesCenterId();
                        setTitle(tisanesListBean.getTisanesCenterName());
                    }
                }
            }
        }
        etSearch = findViewById(R.id.et_search);
        RecyclerView rvDrugs = findViewById(R.id.rv_drugs);
        rvDrugs.setLayoutManager(new LinearLayoutManager(mContext));
        editHospitalDrugsAdapter = new EditHospitalDrugsAdapter();
        rvDrugs.setAdapter(editHospitalDrugsAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_recycler, (ViewGroup) rvDrugs.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.tv_empty_content)).setText("暂无院内制剂");
        editHospitalDrugsAdapter.setEmptyView(emptyView);
    }

    @Override
    public void initListen() {
        // The text on subscribe (empty) makes the first load: every preparation of the pharmacy.
        searchDisposable = RxTextView.textChanges(etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> searchDrugsPresenter.searchDrugs(text.toString().trim(), clinicId, HOSPITAL_DRUGS));
        editHospitalDrugsAdapter.setOnItemClickListener((adapter, view, position) -> {
            DrugsBean drugsBean = editHospitalDrugsAdapter.getItem(position);
            drugsBean.setDosage(1.0);
            drugsBean.setClinicId(clinicId);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("drugs", drugsBean);
            bundle.putSerializable("clinics", clinics);
            intent.putExtras(bundle);
            setResult(JumpCodeConstants.SELECT_HOSPITAL_DRUGS, intent);
            finish();
        });
    }

    @Override
    public void setDrugList(List<DrugsBean> drugsBeans) {
        editHospitalDrugsAdapter.setNewData(drugsBeans == null ? new ArrayList<>() : drugsBeans);
    }

    @Override
    protected void onDestroy() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }
}
