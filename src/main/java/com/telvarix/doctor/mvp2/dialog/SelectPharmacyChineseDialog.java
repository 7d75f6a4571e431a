/*
 * Bottom-sheet dialog that lets the user pick one decoction pharmacy for a prescription request
 * and hands the updated request back through OnSetSelectListen. initView reads the request from
 * the arguments, takes its current pharmacy id as clinicId and asks the presenter for the pharmacy
 * list. setClinicTisanesList marks the matching entry and fills the adapter. Tapping an active row
 * moves both the selection and the request's pharmacy id. Confirming repeats the query with isJump
 * set; that reply copies the chosen pharmacy's drug data into the request, calls the listener and
 * dismisses.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.PharmacyChineseAdapter;
import com.telvarix.doctor.data.patient.ClinicModel;
import com.telvarix.doctor.data.request.SearchPharmacyRequest;
import com.telvarix.doctor.http.HttpCode;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.pharmacy.HospitalDetailActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;
import com.telvarix.doctor.mvp2.presenter.clinic.SearchPharmacyPresenter;
import com.telvarix.doctor.mvp2.view.clinic.SearchPharmancyView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@CreatePresenter(presenter = {SearchPharmacyPresenter.class})
public class SelectPharmacyChineseDialog extends BaseMvpFragmentDialog implements SearchPharmancyView {
    public static String TAG = "SelectPharmacyChineseDialog";
    // Called in initView, so it must already be set when initView runs.
    @PresenterVariable
    SearchPharmacyPresenter searchPharmacyPresenter;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.rv_pharmacy)
    RecyclerView rvPharmacy;
    @BindView(R.id.rv_pharmacy_child)
    RecyclerView rvPharmacyChild;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private PharmacyChineseAdapter pharmacyRightAdapter;
    private OnSetSelectListen onSetSelectListen;
    // Last reply from the presenter; only its first element feeds the adapter.
    private List<ClinicModel> clinicModels;
    private SearchPharmacyRequest searchPharmacyRequest;
    // Pharmacy id currently chosen; each reply entry is compared against it to decide which one is
    // marked selected.
    private String clinicId;
    // False during the first load. The confirm button sets it, so the next reply also rewrites the
    // drug list and closes the dialog instead of only refreshing the rows.
    private boolean isJump = false;

    // Loads no data: it only makes a child click on a row open HospitalDetailActivity, passing
    // that row's remark image url under "url".
    private void getPhaData() {
        pharmacyRightAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, HospitalDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", pharmacyRightAdapter.getItem(position).getRemarkImageUrl());
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });

    }

    public static SelectPharmacyChineseDialog newInstance(SearchPharmacyRequest request) {
        Bundle args = new Bundle();
        SelectPharmacyChineseDialog fragment = new SelectPharmacyChineseDialog();
        args.putSerializable("searchPharmacyRequest", request);
        fragment.setArguments(args);
        return fragment;
    }


    public static SelectPharmacyChineseDialog newInstance(SearchPharmacyRequest request, String clinicId, double drugsPrice) {
        Bundle args = new Bundle();
        SelectPharmacyChineseDialog fragment = new SelectPharmacyChineseDialog();
        args.putSerializable("searchPharmacyRequest", request);
        args.putString("clinicId", clinicId);
        args.putDouble("drugsPrice", drugsPrice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setGravityType(Gravity.BOTTOM);
        // The arguments must come from a newInstance method; without them or the request, this
        // line or the next one throws.
        searchPharmacyRequest = (SearchPharmacyRequest) getArguments().getSerializable("searchPharmacyRequest");
        clinicId = searchPharmacyRequest.getTisanesCenterId();
        // The adapter is created only below, so setClinicTisanesList relies on the reply arriving
        // after initView has returned.
        searchPharmacyPresenter.getClinicTisanesList(searchPharmacyRequest);
        rvPharmacy.setLayoutManager(new LinearLayoutManager(mContext));
        rvPharmacyChild.setLayoutManager(new LinearLayoutManager(mContext));

        pharmacyRightAdapter = new PharmacyChineseAdapter();
        rvPharmacyChild.setAdapter(pharmacyRightAdapter);
        getPhaData();
        initListen();
        tvTitle.setText("选择药房");
    }

    private void initListen() {
        pharmacyRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows with status 0 are rejected with a toast, and the selection and the request stay
            // unchanged.
            if (pharmacyRightAdapter.getItem(position).getStatus()==0){
                showToast("该药房已停用");
                return;
            }
            // Single selection: tapping position 2 of 4 rows leaves the flags false, false, true,
            // false.
            for (int i = 0; i < pharmacyRightAdapter.getData().size(); i++) {
                pharmacyRightAdapter.getData().get(i).setSelect(i == position);
            }
            pharmacyRightAdapter.notifyDataSetChanged();
            // The request is updated at once, so a later confirm or reply uses this id.
            clinicId = pharmacyRightAdapter.getItem(position).getTisanesCenterId();
            searchPharmacyRequest.setTisanesCenterId(clinicId);
        });


        // Confirm takes the id of the first selected row into a local that shadows the field and
        // re-queries with isJump set. With no row selected it only shows a toast.
        tvClose.setOnClickListener(view -> {
            boolean isSelect = false;
            String clinicId = "";
            for (ClinicModel.TisanesListBean clinicTisanesListBean : pharmacyRightAdapter.getData()) {
                if (clinicTisanesListBean.isSelect()) {
                    isSelect = true;
                    clinicId = clinicTisanesListBean.getTisanesCenterId();
                    break;
                }
            }
            if (isSelect) {
                isJump = true;
                showLoadingDialog();
                searchPharmacyRequest.setTisanesCenterId(clinicId);
                searchPharmacyPresenter.getClinicTisanesList(searchPharmacyRequest);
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


    public SelectPharmacyChineseDialog setOnSetSelectListen(OnSetSelectListen onSetSelectListen) {
        this.onSetSelectListen = onSetSelectListen;
        return this;

    }

    // Walks the first clinic's pharmacies, clearing flags until it reaches the one whose id equals
    // clinicId; that one is marked and the walk stops, so rows after it keep their old flags. With
    // isJump, drug i of the request takes id, unit and name from drug i of that pharmacy's single
    // return map. The listener then gets the request and the dialog dismisses; without a listener
    // the dialog stays open.
    @Override
    public void setClinicTisanesList(ArrayList<ClinicModel> data, int action) {
        SelectPharmacyChineseDialog.this.hideLoadingDialog();

        // Only the first clinic of the reply is used; an empty reply changes nothing.
        if (data == null || data.isEmpty()) return;
        List<ClinicModel.TisanesListBean> tisanes = data.get(0).getTisanesList();
        for (ClinicModel.TisanesListBean clinicList : tisanes) {
            if (clinicList.getTisanesCenterId().equals(clinicId)) {
                clinicList.setSelect(true);
                if (isJump) {
                    for (int i = 0; i < searchPharmacyRequest.getDrugList().size(); i++) {
                        searchPharmacyRequest.getDrugList().get(i).setDrugId(clinicList.getSingleReturnMap().getDrugList().get(i).getDrugId());
                        searchPharmacyRequest.getDrugList().get(i).setUnitName(clinicList.getSingleReturnMap().getDrugList().get(i).getUnitName());
                        searchPharmacyRequest.getDrugList().get(i).setDrugName(clinicList.getSingleReturnMap().getDrugList().get(i).getDrugName());
                    }
                    if (onSetSelectListen != null) {
                        onSetSelectListen.selectPha(searchPharmacyRequest);
                        dismiss();
                    }
                }
                break;
            } else {
                clinicList.setSelect(false);
            }
        }
        clinicModels = data;
        // The rows are refreshed whether or not a match was found.
        pharmacyRightAdapter.setNewData(clinicModels.get(0).getTisanesList());

    }


    @Override
    public void onError(@NotNull HttpCode code, @Nullable String message, @Nullable String detail) {
        super.onError(code, message, detail);
    }

    // Receives the request after its pharmacy id and drug entries were set for the chosen
    // pharmacy.
    public interface OnSetSelectListen {
        void selectPha(SearchPharmacyRequest searchPharmacyRequest);
    }
}
