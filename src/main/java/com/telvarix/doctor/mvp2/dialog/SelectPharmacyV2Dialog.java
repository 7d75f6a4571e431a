/*
 * Shows a bottom-anchored dialog where the user picks a decoction handle type in the left list and
 * a pharmacy under it in the right list, then confirms by tapping tvClose. The choice lives both
 * in the select flags of the ClinicModel and TisanesListBean objects and in the selectType and
 * clinicId fields. initView starts a fetch through SearchPharmacyPresenter, and
 * setClinicTisanesList, the SearchPharmancyView callback, rebuilds the flags on each list it
 * receives. Confirming sets isJump, puts the chosen center id on the request and fetches again;
 * that response goes to OnSetSelectListen and the dialog closes.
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
import com.telvarix.doctor.adapter.PharmacyLeftAdapter;
import com.telvarix.doctor.adapter.PharmacyRightAdapter;
import com.telvarix.doctor.data.patient.ClinicModel;
import com.telvarix.doctor.data.request.SearchPharmacyRequest;
import com.telvarix.doctor.http.HttpCode;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.pharmacy.HospitalDetailActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;
import com.telvarix.doctor.mvp2.presenter.clinic.SearchPharmacyPresenter;
import com.telvarix.doctor.mvp2.view.clinic.SearchPharmancyView;
import com.telvarix.doctor.util.ViewClickUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 修改药房组件
 */
@CreatePresenter(presenter = SearchPharmacyPresenter.class)
public class SelectPharmacyV2Dialog extends BaseMvpFragmentDialog implements SearchPharmancyView {


    public static String TAG = SelectPharmacyV2Dialog.class.getSimpleName();

    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.rv_pharmacy)
    RecyclerView rvPharmacy;
    @BindView(R.id.rv_pharmacy_child)
    RecyclerView rvPharmacyChild;
    @BindView(R.id.tv_select)
    TextView tvTitle;
    @PresenterVariable
    SearchPharmacyPresenter searchPharmacyPresenter;
    /**
     * Filled from the "data" argument and read only by getPhaData to recover the preselected type
     * and pharmacy; the parameter of the same name in setClinicTisanesList shadows it.
     */
    private ArrayList<ClinicModel> clinicTisanesListBeans;
    private PharmacyLeftAdapter pharmacyLeftAdapter;
    private PharmacyRightAdapter pharmacyRightAdapter;
    private SearchPharmacyRequest searchPharmacyRequest;
    /**
     * selectType is the handle type of the chosen left row and clinicId the center id of the
     * chosen right row; setClinicTisanesList uses both to mark the list it receives.
     */
    private String clinicId, selectType;
    /**
     * False for the fetch started in initView and set true only by a confirm that found a
     * pharmacy, so only the confirm's response reaches the listener and closes the dialog.
     */
    private boolean isJump;
    /**
     * count and handleId come from the arguments and are used only by being handed to
     * pharmacyRightAdapter.setHandleIdAndCount.
     */
    private int count;
    private String handleId;

    /**
     * Inputs go through newInstance and the argument Bundle, because the framework re-creates
     * fragments through this no-argument constructor and restores only their arguments.
     */
    public SelectPharmacyV2Dialog() {
    }


    /**
     * Takes the preselection from the argument list: for each flagged group it stores the handle
     * type and the id of its flagged pharmacy, so the last flagged entry wins. It then sets up the
     * title, the left list and the detail link, so it must run after initView has created both
     * adapters.
     */
    private void getPhaData() {
        Bundle arguments = getArguments();
        // A missing key reads as false, which hides the left list.
        boolean showType = arguments.getBoolean("showType");
        for (ClinicModel clinicTisanesListBean : clinicTisanesListBeans) {
            if (clinicTisanesListBean.isSelect()) {
                //记录选中的煎药类型和选中的药房id
                selectType = clinicTisanesListBean.getHandleType();
                List<ClinicModel.TisanesListBean> tisanesList = clinicTisanesListBean.getTisanesList();
                for (ClinicModel.TisanesListBean bean : tisanesList) {
                    if (bean.isSelect()) {
                        clinicId = bean.getTisanesCenterId();
                    }
                }

            }
        }

        // With showType false only the pharmacy list is visible, and the title names only the
        // pharmacy instead of pharmacy and drug form.
        rvPharmacy.setVisibility(showType ? View.VISIBLE : View.GONE);
        tvTitle.setText(showType ? "选择药房和药态" : "选择药房");

        // A child view of a pharmacy row opens HospitalDetailActivity with that row's remark image
        // url.
        pharmacyRightAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //点击 我们跳转
            Intent intent = new Intent(mContext, HospitalDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", pharmacyRightAdapter.getItem(position).getRemarkImageUrl());
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
    }


    /**
     * cbArrayList is cast to Serializable, so it must be a serializable list such as an ArrayList,
     * or the cast throws ClassCastException.
     */
    public static SelectPharmacyV2Dialog newInstance(boolean showType, int count, List<ClinicModel> cbArrayList, SearchPharmacyRequest searchPharmacyRequest, String handleId) {
        Bundle bundle = new Bundle();
        SelectPharmacyV2Dialog fragment = new SelectPharmacyV2Dialog();
        bundle.putSerializable("data", (Serializable) cbArrayList);
        bundle.putSerializable("searchPharmacyRequest", searchPharmacyRequest);
        bundle.putString("handleId", handleId);
        bundle.putBoolean("showType", showType);
        bundle.putInt("count", count);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The loading dialog shown here is hidden again in setClinicTisanesList or onError.
        showLoadingDialog();
        clinicTisanesListBeans = (ArrayList<ClinicModel>) getArguments().getSerializable("data");
        searchPharmacyRequest = (SearchPharmacyRequest) getArguments().getSerializable("searchPharmacyRequest");
        count = getArguments().getInt("count");
        handleId = getArguments().getString("handleId");
        searchPharmacyPresenter.getClinicTisanesList(searchPharmacyRequest);
        setGravityType(Gravity.BOTTOM);
        rvPharmacy.setLayoutManager(new LinearLayoutManager(mContext));
        rvPharmacyChild.setLayoutManager(new LinearLayoutManager(mContext));
        pharmacyLeftAdapter = new PharmacyLeftAdapter();
        pharmacyRightAdapter = new PharmacyRightAdapter();
        rvPharmacyChild.setAdapter(pharmacyRightAdapter);
        rvPharmacy.setAdapter(pharmacyLeftAdapter);
        pharmacyRightAdapter.setHandleIdAndCount(handleId, count);
        // Both calls use the adapters created just above, so they must stay after them.
        getPhaData();
        initListen();

    }

    private void initListen() {
        // Shows the tapped group's pharmacies on the right and flags only that group; tapping row
        // 1 of 3 gives flags false, true, false. Pharmacy flags inside the groups are left as they
        // were.
        pharmacyLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            pharmacyRightAdapter.setNewData(pharmacyLeftAdapter.getItem(position).getTisanesList());
            for (int i = 0; i < pharmacyLeftAdapter.getData().size(); i++) {
                pharmacyLeftAdapter.getData().get(i).setSelect(i == position);
            }
            selectType = pharmacyLeftAdapter.getItem(position).getHandleType();
            pharmacyLeftAdapter.notifyDataSetChanged();
        });

        pharmacyRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A pharmacy with status 0 is refused with a toast and the current selection is kept.
            if (pharmacyRightAdapter.getItem(position).getStatus() == 0) {
                showToast("该药房已停用");
                return;
            }
            // Clears pharmacy flags in every group not flagged as selected, so a selected pharmacy
            // can only remain in the selected group.
            for (ClinicModel clinicTisanesListBean : pharmacyLeftAdapter.getData()) {
                if (!clinicTisanesListBean.isSelect() && clinicTisanesListBean.getTisanesList() != null) {
                    List<ClinicModel.TisanesListBean> tisanesList = clinicTisanesListBean.getTisanesList();
                    for (ClinicModel.TisanesListBean bean : tisanesList) {
                        bean.setSelect(false);
                    }
                }
            }
            for (int i = 0; i < pharmacyRightAdapter.getData().size(); i++) {
                pharmacyRightAdapter.getData().get(i).setSelect(i == position);
            }
            clinicId = pharmacyRightAdapter.getItem(position).getTisanesCenterId();
            pharmacyRightAdapter.notifyDataSetChanged();
        });

        // tvClose acts as the confirm button: it takes the first flagged pharmacy in the right
        // list rather than the clinicId field.
        ViewClickUtils.setOnClickListeners(v -> {
            boolean select = false;
            String id = "";
            List<ClinicModel.TisanesListBean> data = pharmacyRightAdapter.getData();
            for (ClinicModel.TisanesListBean datum : data) {
                if (datum.isSelect()) {
                    id = datum.getTisanesCenterId();
                    select = true;
                    break;
                }
            }
            // With a pharmacy found, the request is resent with its center id and isJump set; with
            // none, a toast asks for a choice and nothing is sent.
            if (select) {
                isJump = true;
                showLoadingDialog();
                searchPharmacyRequest.setTisanesCenterId(id);
                searchPharmacyPresenter.getClinicTisanesList(searchPharmacyRequest);
            } else {
                showToast("请选择药房");
            }
        }, tvClose);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_pharmacy;
    }

    /**
     * Re-marks the received list from selectType and clinicId. Example: with selectType A and
     * clinicId c2, group A [c1, c2] gets flagged with c2 only and fills the right list, while
     * group B [c3] and c3 are cleared.
     */
    @Override
    public void setClinicTisanesList(ArrayList<ClinicModel> clinicTisanesListBeans, int count) {
        hideLoadingDialog();
        for (ClinicModel model : clinicTisanesListBeans) {
            // A null selectType matches no group, so every group is cleared and the right list
            // keeps its previous data.
            if (model.getHandleType() != null && model.getHandleType().equals(selectType)) {
                model.setSelect(true);
                List<ClinicModel.TisanesListBean> tisanesList = model.getTisanesList();
                for (ClinicModel.TisanesListBean bean : tisanesList) {
                    // For the matched pharmacy the request's drug ids and names are overwritten by
                    // position: entry i takes entry i of the pharmacy's drug list, which therefore
                    // needs at least as many entries as the request's.
                    if (bean.getTisanesCenterId().equals(clinicId)) {
                        bean.setSelect(true);
                        for (int i = 0; i < searchPharmacyRequest.getDrugList().size(); i++) {
                            searchPharmacyRequest.getDrugList().get(i).setDrugId(bean.getSingleReturnMap().getDrugList().get(i).getDrugId());
                            searchPharmacyRequest.getDrugList().get(i).setDrugName(bean.getSingleReturnMap().getDrugList().get(i).getDrugName());
                        }
                        // Skips the deselect below, which applies only to pharmacies that did not
                        // match.
                        continue;
                    }
                    bean.setSelect(false);
                }
                pharmacyRightAdapter.setNewData(model.getTisanesList());
                // Skips the clearing below, which is meant for the groups that did not match.
                continue;
            }
            model.setSelect(false);
            List<ClinicModel.TisanesListBean> tisanesList = model.getTisanesList();
            // Groups without a pharmacy list are just deselected.
            if (tisanesList != null) {
                for (ClinicModel.TisanesListBean tisanesListBean : tisanesList) {
                    tisanesListBean.setSelect(false);
                }
            }
        }
        pharmacyLeftAdapter.setNewData(clinicTisanesListBeans);
        // Without a listener the dialog stays open even after a confirm.
        if (isJump && onSetSelectListen != null) {
            onSetSelectListen.selectPha(clinicTisanesListBeans);
            dismiss();
        }
    }

    @Override
    public void onError(@NotNull HttpCode code, @Nullable String message, @Nullable String detail) {
        // isJump is left as it was, so after a failed confirm the next successful response still
        // goes to the listener.
        super.onError(code, message, detail);
        hideLoadingDialog();
    }

    private OnSetSelectListen onSetSelectListen;

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public SelectPharmacyV2Dialog setOnSetSelectListen(OnSetSelectListen onSetSelectListen) {
        this.onSetSelectListen = onSetSelectListen;
        return this;
    }

    /**
     * Receives the whole list with flags set; the caller finds the chosen group and pharmacy by
     * their flags.
     */
    public interface OnSetSelectListen {
        void selectPha(ArrayList<ClinicModel> clinicTisanesListBeans);
    }
}
