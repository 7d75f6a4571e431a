/*
 * Screen where a doctor builds a drug list for one pharmacy, which is passed in under
 * "tisanesCenter". Drugs come back from SearchDrugsActivity one at a time, or arrive as a whole
 * saved list. DrugEditAdapter holds the list and acts as its only store. From here the user can
 * save the list as a named prescription through AddDoctorPrescriptionPresenter, clear it, or hand
 * a copy to DrugsPayActivity. initListen sets listeners on the adapter that init creates, so init
 * must run first.
 */
package com.telvarix.doctor.mvp2.activity.pharmacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.DrugEditAdapter;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.CommonlyUsedBean;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.PharmacyListData;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.request.AddDoctorPrescriptionBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.clinic.SearchDrugsActivity;
import com.telvarix.doctor.mvp2.activity.order.DrugsPayActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.SaveCommonlyUsedDialog;
import com.telvarix.doctor.mvp2.presenter.mine.AddDoctorPrescriptionPresenter;
import com.telvarix.doctor.mvp2.view.mine.AddDoctorPrescriptionView;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = AddDoctorPrescriptionPresenter.class)
public class BuyDrugsActivity extends BaseMvpActivity implements AddDoctorPrescriptionView {
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.rv_drugs)
    RecyclerView rvDrugs;
    /**
     * Bound to iv_more despite its name; a click on it reaches the iv_more case in onViewClicked,
     * which opens the payment screen.
     */
    @BindView(R.id.iv_more)
    TextView tvSure;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;

    private List<DrugsBean> drugsBeans = new ArrayList<>();
    private DrugEditAdapter drugEditAdapter;
    private PharmacyListData pharmacyListData;
    @PresenterVariable
    AddDoctorPrescriptionPresenter addDoctorPrescriptionPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_bug_drugs;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The extras must carry a serializable PharmacyListData under "tisanesCenter"; if they are
        // absent this line throws and the screen cannot start.
        pharmacyListData= (PharmacyListData) getIntent().getExtras().getSerializable("tisanesCenter");
        setTitleAndBar(pharmacyListData.getTisanesCenterName());
        rvDrugs.setLayoutManager(new LinearLayoutManager(mContext));
        drugEditAdapter = new DrugEditAdapter();
        rvDrugs.setAdapter(drugEditAdapter);
        // Opens the drug search right away, so the screen starts with the search picker on top.
        searchDrugs();
    }

    @Override
    public void initListen() {
        // The search field works as a button: a tap opens the search screen rather than taking
        // typed text.
        etSearch.setOnClickListener(v -> {
            searchDrugs();
        });
        drugEditAdapter.setOnDrugChangeListen(() -> {
            searchPharmacy();
        });
    }

    private void searchDrugs() {
        Intent intent = new Intent(mContext, SearchDrugsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pharmacy_id",pharmacyListData.getTisanesCenterId());
        intent.putExtras(bundle);
        // The pharmacy id limits the search; the picked drug comes back through onActivityResult
        // with result code SEARCH_DRUGS_RESPONSE.
        startActivityForResult(intent, JumpCodeConstants.SEARCH_DRUGS_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code from the child screen: SEARCH_DRUGS_RESPONSE brings one
        // DrugsBean and EDIT_PRE_SELECT_DRUGS a CommonlyUsedBean. Any other code, including
        // cancel, does nothing.
        switch (resultCode) {
            case JumpCodeConstants.SEARCH_DRUGS_RESPONSE:
                DrugsBean drugsBean = (DrugsBean) data.getExtras().getSerializable("data");
                // A newly picked drug starts at dosage 1.0, so it passes the dosage > 0 filter
                // applied on save.
                drugsBean.setDosage(1.0);
                addDrugs(drugsBean);
                searchPharmacy();
                break;
            case JumpCodeConstants.EDIT_PRE_SELECT_DRUGS:
                CommonlyUsedBean commonlyUsedBean = (CommonlyUsedBean) data.getExtras().getSerializable("data");
                // A saved list replaces the current entries entirely instead of merging with them.
                drugEditAdapter.setNewData(commonlyUsedBean.getDrugList());
                searchPharmacy();
                break;
        }
    }

    /**
     * Adds the drug unless an entry with an equal drug id is already listed. A duplicate is
     * dropped silently, and the existing entry keeps its dosage. Example: with ids A and B listed,
     * adding B still leaves two entries.
     */
    private void addDrugs(DrugsBean drugsBean) {
        boolean isHave = false;
        for (DrugsBean drug : drugEditAdapter.getData()) {
            if (drug.getDrugId().equals(drugsBean.getDrugId())) {
                isHave = true;
                break;
            }
        }
        if (!isHave) {
            drugEditAdapter.addData(drugsBean);
            drugEditAdapter.notifyDataSetChanged();
        }
        searchPharmacy();
    }

    @OnClick({R.id.iv_more, R.id.bt_save, R.id.bt_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                // An empty list stops here with a toast, before any filtering.
                if (drugEditAdapter.getData().size() == 0) {
                    showToast("请编辑药品");
                    return;
                }
                List<DrugsBean> drugsBeansSave = new ArrayList<>();

                // Only drugs with positive dosage are saved. Example: dosages 2, 0 and 1.5 keep
                // two drugs. If every entry is at 0, the check below rejects the list with a
                // separate toast.
                for(DrugsBean drugsBean:drugEditAdapter.getData()){
                  if(drugsBean.getDosage()>0){
                      drugsBeansSave.add(drugsBean);
                  }
                }

                if (drugsBeansSave.size() == 0) {
                    showToast("药品数量不能为0");
                    return;
                }
                // The request is built only when the dialog returns a name. It sends
                // drugsBeansSave, the list filtered before the dialog opened, so drugs added while
                // the dialog is open are left out.
                SaveCommonlyUsedDialog.newInstance().setOnSaveListen(content -> {
                    AddDoctorPrescriptionBean addDoctorPrescriptionBean = new AddDoctorPrescriptionBean();
                    addDoctorPrescriptionBean.setClinicPrescriptionName(content);
                    addDoctorPrescriptionBean.setDoctorId(UserManager.Companion.getDoctorId());
                    addDoctorPrescriptionBean.setDoctorNo(UserManager.Companion.getDoctorNo());
                    addDoctorPrescriptionBean.setUserId(UserManager.Companion.getUserId());
                    addDoctorPrescriptionBean.setDrugList(drugsBeansSave);
                    addDoctorPrescriptionPresenter.addDoctorPrescription(addDoctorPrescriptionBean);
                }).show(getSupportFragmentManager(), SaveCommonlyUsedDialog.TAG);
                break;
            case R.id.bt_del:
                // Empties the adapter's backing list in place, then redraws it.
                drugEditAdapter.getData().clear();
                drugEditAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_more:
                Bundle bundle = new Bundle();
                // A new ArrayList is passed so the bundle holds a Serializable list apart from the
                // adapter's live one. Unlike save, there is no empty or dosage check here, so
                // zero-dosage entries go along too.
                bundle.putSerializable("drugList", new ArrayList<>(drugEditAdapter.getData()));
                bundle.putSerializable("tisanesCenter", pharmacyListData);
                skipAct(DrugsPayActivity.class, bundle);
                break;
        }
    }

    @Override
    public void addPrescriptionSuccess() {
        showToast("保存成功");
    }

    private void searchPharmacy() {

    }
}
