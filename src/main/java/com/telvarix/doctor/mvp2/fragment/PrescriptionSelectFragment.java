/*
 * Lists earlier prescriptions for one patient so the user can pick one and copy its drugs back to
 * the calling screen. The patient archive id and the clinic type come from the host activity's
 * intent, not from the fragment arguments. The first load, pull to refresh and load more all send
 * those same two values. The presenter answers through the same two callbacks as the plain list,
 * replacing rows for a first page and appending them for later ones. Choosing an item ends the
 * host activity with a result.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.medical.OpenPrescriptionAdapter;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.medical.OpenPrescriptionBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpFragment;
import com.telvarix.doctor.mvp2.presenter.medical.OpenPrescriptionPresenter;
import com.telvarix.doctor.mvp2.view.medical.OpenPrescriptionView;

import java.io.Serializable;
import java.util.ArrayList;

@CreatePresenter(presenter = OpenPrescriptionPresenter.class)
public class PrescriptionSelectFragment extends BaseMvpFragment implements OpenPrescriptionView {

    Unbinder unbinder;

    private int status;
    private OpenPrescriptionAdapter temporaryAdapter;
    @PresenterVariable
    OpenPrescriptionPresenter openPrescriptionPresenter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    /**
     * Clinic type sent with each query. It only ever holds "2" or "1".
     */
    private String clinicType;

    public static PrescriptionSelectFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        PrescriptionSelectFragment fragment = new PrescriptionSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        // Only an exact "2" in the intent keeps "2". Any other string, such as "3", becomes "1".
        clinicType = mContext.getIntent().getStringExtra("clinicType").equals("2") ? "2" : "1";
        swip.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        status = getArguments().getInt("status");
        if (status == 1) status = 2;
        else if (status == 2) status = 1;
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        temporaryAdapter = new OpenPrescriptionAdapter(R.layout.item_prescription_opened_select, true);
        rvList.setAdapter(temporaryAdapter);
        openPrescriptionPresenter.getOpenPrescription(mContext.getIntent().getStringExtra("suffererArchivesId"),  clinicType);
        setEmptyView(temporaryAdapter);
        initListen();
    }


    private void initListen() {
        // A pull reloads the first page for the same patient and clinic type.
        swip.setOnRefreshListener(() -> openPrescriptionPresenter.getOpenPrescription(mContext.getIntent().getStringExtra("suffererArchivesId"),  clinicType));
        // A tap returns the item's drug list under "data" with result code EDIT_PRE_SELECT_DRUGS,
        // then closes the host activity.
        temporaryAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Each drug on the tapped item has its drugId and clinicId set to empty strings before
            // the item's drug list is fetched again for the bundle.
            for (DrugsBean bean : temporaryAdapter.getItem(position).getDrugList()) {
                bean.setDrugId("");
                bean.setClinicId("");
            }
            // The list is stored as a Serializable, so its runtime class must implement that
            // interface, as ArrayList does.
            bundle.putSerializable("data", (Serializable) temporaryAdapter.getItem(position).getDrugList());
            intent.putExtras(bundle);
            mContext.setResult(JumpCodeConstants.EDIT_PRE_SELECT_DRUGS, intent);
            mContext.finish();
        });
        // Load more sends the same patient and clinic type, and which page comes next is left to
        // the presenter's own state.
        temporaryAdapter.setOnLoadMoreListener(() -> {
            openPrescriptionPresenter.getOpenMorePrescription(mContext.getIntent().getStringExtra("suffererArchivesId"), clinicType);
        });
    }

    @Override
    public void openPrescription(ArrayList<OpenPrescriptionBean> beans) {
        swip.setRefreshing(false);
        temporaryAdapter.setNewData(beans);
        // This is the same full-page check as the list fragment. With getPageNum() at 10, ten rows
        // keep loading more open and fewer rows end it.
        if (openPrescriptionPresenter.getPageNum() == beans.size())
            temporaryAdapter.loadMoreComplete();
        else temporaryAdapter.loadMoreEnd();
    }

    @Override
    public void openMorePrescription(ArrayList<OpenPrescriptionBean> beans) {
        // The load-more state is set before the new rows are appended to the existing ones.
        if (openPrescriptionPresenter.getPageNum() == beans.size())
            temporaryAdapter.loadMoreComplete();
        else temporaryAdapter.loadMoreEnd();
        temporaryAdapter.addData(beans);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prescription_list;
    }
}
