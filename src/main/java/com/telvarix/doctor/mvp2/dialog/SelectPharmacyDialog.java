/*
 * Bottom-sheet dialog that lists clinics on the left and the chosen clinic's pharmacies on the
 * right. On confirm it hands the clinic list it was created with to OnSetSelectListen. getPhaData
 * fills both adapters from the arguments and preselects by the flags the entries already carry.
 * Tapping a left row swaps the right list; tapping an active right row makes it the only selected
 * pharmacy and clears pharmacy flags under unselected clinics. No request is made in this class,
 * and the reply callback is empty.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.PharmacyChineseOrHospitalAdapter;
import com.telvarix.doctor.adapter.PharmacyLeftAdapter;
import com.telvarix.doctor.data.patient.ClinicModel;
import com.telvarix.doctor.data.request.SearchPharmacyRequest;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.activity.pharmacy.HospitalDetailActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;
import com.telvarix.doctor.mvp2.presenter.clinic.SearchPharmacyPresenter;
import com.telvarix.doctor.mvp2.view.clinic.SearchPharmancyView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {SearchPharmacyPresenter.class})
public class SelectPharmacyDialog extends BaseMvpFragmentDialog implements SearchPharmancyView {
    public static String TAG = "SelectPharmacyDialog";
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.rv_pharmacy)
    RecyclerView rvPharmacy;
    @BindView(R.id.rv_pharmacy_child)
    RecyclerView rvPharmacyChild;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private PharmacyLeftAdapter pharmacyLeftAdapter;
    private PharmacyChineseOrHospitalAdapter pharmacyRightAdapter;
    private OnSetSelectListen onSetSelectListen;
    // Id of the preselected pharmacy found in getPhaData; it is passed with drugsPrice to the
    // right adapter and is not changed by taps.
    private String clinicId;
    // 0 when the dialog was created without a price, because getDouble defaults to 0.
    private double drugsPrice;
    // Clinic list from the arguments; this same reference is handed to the listener on confirm.
    private ArrayList<ClinicModel> clinicTisanesListBeans;

    // Needs "data" in the arguments, or the loop throws. For each selected clinic, its last
    // selected pharmacy sets clinicId and its pharmacies are appended to the right list, so
    // several selected clinics give a combined list. showType defaults to false when absent, which
    // hides the left list and picks the shorter title.
    private void getPhaData() {
        clinicTisanesListBeans = (ArrayList<ClinicModel>) getArguments().getSerializable("data");
        boolean showType = getArguments().getBoolean("showType");
        drugsPrice = getArguments().getDouble("drugsPrice");
        pharmacyLeftAdapter.addData(clinicTisanesListBeans);
        for (ClinicModel clinicTisanesListBean : clinicTisanesListBeans) {
            if (clinicTisanesListBean.isSelect()) {
                if (clinicTisanesListBean.getTisanesList() != null) {
                    for (ClinicModel.TisanesListBean clinicTisanesList : clinicTisanesListBean.getTisanesList()) {
                        if (clinicTisanesList.isSelect()) {
                            clinicId = clinicTisanesList.getTisanesCenterId();
                        }
                    }
                }
                // Runs even when no pharmacy under this clinic is selected, passing whatever
                // clinicId holds at that point, null at first.
                pharmacyRightAdapter.setClinicIdAndDrugsPrice(clinicId, drugsPrice);
                if (clinicTisanesListBean.getTisanesList() != null) {
                    pharmacyRightAdapter.addData(clinicTisanesListBean.getTisanesList());
                }
            }
        }
        rvPharmacy.setVisibility(showType ? View.VISIBLE : View.GONE);
        tvTitle.setText(showType ? "选择药房和药态" : "选择药房");
        pharmacyRightAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, HospitalDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", pharmacyRightAdapter.getItem(position).getRemarkImageUrl());
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });

    }

    public static SelectPharmacyDialog newInstance(List<ClinicModel> clinicTisanesListBeans, boolean showType) {
        Bundle args = new Bundle();
        SelectPharmacyDialog fragment = new SelectPharmacyDialog();
        args.putSerializable("data", (Serializable) clinicTisanesListBeans);
        args.putBoolean("showType", showType);
        fragment.setArguments(args);
        return fragment;
    }


    public static SelectPharmacyDialog newInstance(List<ClinicModel> clinicTisanesListBeans, boolean showType, double drugsPrice) {
        Bundle args = new Bundle();
        SelectPharmacyDialog fragment = new SelectPharmacyDialog();
        args.putSerializable("data", (Serializable) clinicTisanesListBeans);
        args.putBoolean("showType", showType);
        args.putDouble("drugsPrice", drugsPrice);
        fragment.setArguments(args);
        return fragment;
    }

    // No showType is stored, so the left list is hidden and the single-choice title is used.
    public static SelectPharmacyDialog newInstance(List<ClinicModel> clinicTisanesListBeans, SearchPharmacyRequest searchPharmacyRequest, String distancesToPatients) {
        Bundle args = new Bundle();
        SelectPharmacyDialog fragment = new SelectPharmacyDialog();
        args.putSerializable("data", (Serializable) clinicTisanesListBeans);
        args.putSerializable("searchPharmacyRequest", searchPharmacyRequest);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setGravityType(Gravity.BOTTOM);
        rvPharmacy.setLayoutManager(new LinearLayoutManager(mContext));
        rvPharmacyChild.setLayoutManager(new LinearLayoutManager(mContext));

        pharmacyLeftAdapter = new PharmacyLeftAdapter();
        pharmacyRightAdapter = new PharmacyChineseOrHospitalAdapter();
        rvPharmacyChild.setAdapter(pharmacyRightAdapter);
        rvPharmacy.setAdapter(pharmacyLeftAdapter);
        getPhaData();
        initListen();

    }

    private void initListen() {
        // Only the tapped clinic stays selected. Pharmacy flags are left as they were, so
        // returning to a clinic shows its earlier choice.
        pharmacyLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            pharmacyRightAdapter.setNewData(pharmacyLeftAdapter.getItem(position).getTisanesList());
            for (int i = 0; i < pharmacyLeftAdapter.getData().size(); i++) {
                pharmacyLeftAdapter.getData().get(i).setSelect(i == position);
            }
            pharmacyLeftAdapter.notifyDataSetChanged();
        });

        pharmacyRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows with status 0 are rejected with a toast and no flag changes.
            if (pharmacyRightAdapter.getItem(position).getStatus()==0){
                showToast("该药房已停用");
                return;
            }
            // Clears pharmacy flags under every unselected clinic. For example, a choice made
            // under clinic A is dropped once a pharmacy is tapped while clinic B is selected.
            for (ClinicModel leftData : pharmacyLeftAdapter.getData()) {
                if (!leftData.isSelect()) {
                    if(leftData.getTisanesList()!=null) {
                        for (ClinicModel.TisanesListBean tisanesListBean : leftData.getTisanesList()) {
                            tisanesListBean.setSelect(false);
                        }
                    }
                }
            }
            // Only the tapped pharmacy in the visible list stays selected.
            for (int i = 0; i < pharmacyRightAdapter.getData().size(); i++) {
                pharmacyRightAdapter.getData().get(i).setSelect(i == position);
            }
            pharmacyRightAdapter.notifyDataSetChanged();
        });


        // Checks only the visible right list. With no selection a toast is shown; with no listener
        // nothing happens and the dialog stays open.
        tvClose.setOnClickListener(view -> {
            boolean isSelect = false;
            for (ClinicModel.TisanesListBean clinicTisanesListBean : pharmacyRightAdapter.getData()) {
                if (clinicTisanesListBean.isSelect()) {
                    isSelect = true;
                    break;
                }
            }
            if (isSelect) {
                if (onSetSelectListen != null) {
                    onSetSelectListen.selectPha(clinicTisanesListBeans);
                    dismiss();
                }
            } else {
                showToast("请选择药房");
            }


        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_pharmacy;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public SelectPharmacyDialog setOnSetSelectListen(OnSetSelectListen onSetSelectListen) {
        this.onSetSelectListen = onSetSelectListen;
        return this;

    }

    // Required by SearchPharmancyView; this dialog does nothing with a reply.
    @Override
    public void setClinicTisanesList(ArrayList<ClinicModel> data, int action) {

    }

    // Receives clinicTisanesListBeans, the list read from the arguments.
    public interface OnSetSelectListen {
        void selectPha(ArrayList<ClinicModel> clinicTisanesListBeans);
    }
}
