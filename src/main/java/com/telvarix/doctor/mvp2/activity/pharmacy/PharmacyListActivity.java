/*
 * Screen for choosing a pharmacy in two levels. On start it sends the drugs passed in to
 * SearchPharmacyPresenter, which calls back setClinicTisanesList with groups for the left list.
 * Tapping a group selects it and shows its pharmacies in the right list. Tapping one of those
 * marks it as selected and returns it to the caller, together with the whole group list. The
 * selection flags on the left list's items decide which pharmacy the right-hand tap marks.
 */
package com.telvarix.doctor.mvp2.activity.pharmacy;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.PharmacyLeftAdapter;
import com.telvarix.doctor.adapter.PharmacyRightAdapter;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.patient.ClinicModel;
import com.telvarix.doctor.data.request.SearchPharmacyRequest;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.clinic.SearchPharmacyPresenter;
import com.telvarix.doctor.mvp2.view.clinic.SearchPharmancyView;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = SearchPharmacyPresenter.class)
public class PharmacyListActivity extends BaseMvpActivity implements SearchPharmancyView {
    @BindView(R.id.iv_address_select)
    ImageView ivAddressSelect;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rv_pharmacy)
    RecyclerView rvPharmacy;
    @BindView(R.id.rv_pharmacy_child)
    RecyclerView rvPharmacyChild;

    private PharmacyLeftAdapter pharmacyLeftAdapter;
    private PharmacyRightAdapter pharmacyRightAdapter;

    private List<ClinicModel> clinicTisanesListBeans;
    @PresenterVariable
    SearchPharmacyPresenter searchPharmacyPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_pharmacy_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("选择药品类型及药房");
        rvPharmacy.setLayoutManager(new LinearLayoutManager(mContext));
        rvPharmacyChild.setLayoutManager(new LinearLayoutManager(mContext));
        pharmacyLeftAdapter = new PharmacyLeftAdapter();
        pharmacyRightAdapter = new PharmacyRightAdapter();
        rvPharmacyChild.setAdapter(pharmacyRightAdapter);
        rvPharmacy.setAdapter(pharmacyLeftAdapter);
        getData();
    }

    // The herbal pharmacies, priced for the caller's "drugs".
    private void getData() {
        SearchPharmacyRequest request = new SearchPharmacyRequest();
        List<SearchPharmacyRequest.DrugListBean> drugList = new ArrayList<>();
        // The caller must pass a list of DrugsBean under "drugs"; if the extra is missing this
        // loop throws. Each drug is wrapped in the request's own drug type.
        for (DrugsBean drugsBean : (List<DrugsBean>) getIntent().getSerializableExtra("drugs")) drugList.add(new SearchPharmacyRequest.DrugListBean(drugsBean));
        request.setDrugList(drugList);
        request.setType(1);
        searchPharmacyPresenter.getClinicTisanesList(request);
    }

    @Override
    public void setClinicTisanesList(ArrayList<ClinicModel> cModels, int index) {
        clinicTisanesListBeans = cModels;
        pharmacyLeftAdapter.setNewData(clinicTisanesListBeans);
        // Marks the first entry as selected, when the list holds at least one item.
        if (clinicTisanesListBeans.isEmpty()) return;
        // Starts with the first group selected and its pharmacies shown in the right list.
        clinicTisanesListBeans.get(0).setSelect(true);
        pharmacyRightAdapter.setNewData(clinicTisanesListBeans.get(0).getTisanesList());
    }

    @Override
    public void initListen() {
        pharmacyLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
          pharmacyRightAdapter.setNewData(pharmacyLeftAdapter.getItem(position).getTisanesList());
          // Keeps a single selection: only the tapped position stays selected. Example: tapping
          // index 2 of 4 groups leaves only index 2 marked.
          for(int i=0;i<pharmacyLeftAdapter.getData().size();i++){
              pharmacyLeftAdapter.getData().get(i).setSelect(i==position);
          }
          pharmacyLeftAdapter.notifyDataSetChanged();
        });
        // The tapped pharmacy goes back under "data" with result EDIT_PRESCRIPTION_SELECT_PHARMACY,
        // and the list, marked with it, under "clinics".
        pharmacyRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (ClinicModel clinic : pharmacyLeftAdapter.getData())
                for (ClinicModel.TisanesListBean t : clinic.getTisanesList()) t.setSelect(clinic.isSelect() && t == pharmacyRightAdapter.getItem(position));
            // The cast needs clinicTisanesListBeans to be an ArrayList, which holds because
            // setClinicTisanesList receives one.
            setResult(JumpCodeConstants.EDIT_PRESCRIPTION_SELECT_PHARMACY, new Intent().putExtra("data", pharmacyRightAdapter.getItem(position)).putExtra("clinics", (ArrayList<ClinicModel>) clinicTisanesListBeans));
            finish();
        });
    }
}
