/*
 * Shows pharmacies as two linked lists: the presenter's list fills the type list, and the tisanes
 * of the entry marked selected fill the second list. Tapping a type moves the selection flag onto
 * it and refreshes the second list from that flag. Tapping an item opens a detail screen for that
 * item. The select flag on each PharmacyData is the only state the two lists share.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.PharmacyChildAdapter;
import com.telvarix.doctor.adapter.PharmacyTypeAdapter;
import com.telvarix.doctor.data.PharmacyData;
import com.telvarix.doctor.mvp.activity.PharmacyDetailActivity;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpFragment;
import com.telvarix.doctor.mvp2.presenter.pharmacy.PharmacyPresenter;
import com.telvarix.doctor.mvp2.view.pharmacy.PharmacyListView;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = PharmacyPresenter.class)
public class PharmacyFragment extends BaseMvpFragment implements PharmacyListView {
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.rc_type)
    RecyclerView rcType;
    @BindView(R.id.rc_pharmacy)
    RecyclerView rcPharmacy;
    private PharmacyTypeAdapter pharmacyTypeAdapter;
    private PharmacyChildAdapter pharmacyChildAdapter;
    @PresenterVariable
    PharmacyPresenter pharmacyPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pharmacy;
    }

    @Override
    protected void init() {
        // The request goes out before the adapters are built, and setPharmacy writes to both
        // adapters, so its answer has to arrive after init has returned.
        pharmacyPresenter.getPharmacyList();
        pharmacyTypeAdapter = new PharmacyTypeAdapter();
        pharmacyChildAdapter = new PharmacyChildAdapter();

        rcType.setLayoutManager(new LinearLayoutManager(mContext));
        rcType.setAdapter(pharmacyTypeAdapter);

        rcPharmacy.setLayoutManager(new LinearLayoutManager(mContext));
        rcPharmacy.setAdapter(pharmacyChildAdapter);

        initListen();
    }

    private void initListen() {
        pharmacyTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Sets the flag only on the tapped row and clears it on every other row. For example,
            // tapping position 2 of 4 rows leaves rows 0, 1 and 3 cleared.
            for (int i = 0; i < pharmacyTypeAdapter.getData().size(); i++) {
                pharmacyTypeAdapter.getData().get(i).setSelect(i == position);
            }
            pharmacyTypeAdapter.notifyDataSetChanged();
            setChildData(pharmacyTypeAdapter.getData());
        });
        pharmacyChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The tapped PharmacyData goes under the "data" key for the detail screen.
            bundle.putSerializable("data",pharmacyChildAdapter.getItem(position));
            skipAct(PharmacyDetailActivity.class,bundle);
        });
    }

    @Override
    public void setPharmacy(ArrayList<PharmacyData> pharmacyData) {
        pharmacyTypeAdapter.setNewData(pharmacyData);
        setChildData(pharmacyData);
    }

    /**
     * Only the first selected entry is used. If no entry is selected, the second list keeps
     * whatever it showed before.
     */
    private void setChildData(List<PharmacyData> pharmacyData) {
        for (PharmacyData pharmacyDatum : pharmacyData) {
            if (pharmacyDatum.isSelect()) {
                pharmacyChildAdapter.setNewData(pharmacyDatum.getTisanesList());
                break;
            }
        }
    }
}
