package com.telvarix.doctor.mvp2.activity.pharmacy;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.PharmacyLeftAdapter;
import com.telvarix.doctor.adapter.PharmacyRightAdapter;
import com.telvarix.doctor.data.ClinicTisanesListBean;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;

import java.util.List;

/**
 * Two lists side by side: tapping a left entry fills the right list with its tisanes and makes
 * that entry the only one selected.
 */
public class PharmacyListActivity extends BaseMvpActivity {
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

    private List<ClinicTisanesListBean> clinicTisanesListBeans;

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

    private void getData() {
        // Marks the first entry as selected, so the list must hold at least one item.
        clinicTisanesListBeans.get(0).setSelect(true);
    }

    @Override
    public void initListen() {
        pharmacyLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
          pharmacyRightAdapter.setNewData(pharmacyLeftAdapter.getItem(position).getTisanesList());
          // Every row is set, so only the tapped one stays selected; tapping position 2 of 4 gives
          // false, false, true, false.
          for(int i=0;i<pharmacyLeftAdapter.getData().size();i++){
              pharmacyLeftAdapter.getData().get(i).setSelect(i==position);
          }
          // The whole list is redrawn because up to two rows change their selected state.
          pharmacyLeftAdapter.notifyDataSetChanged();
        });
    }
}
