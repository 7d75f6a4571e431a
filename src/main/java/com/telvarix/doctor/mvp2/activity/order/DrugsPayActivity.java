/*
 * Shows a pharmacy's drug order using only what the caller passes in. The extras fill the pharmacy
 * name and the rows of a vertical list, nothing is fetched, and no listeners are set.
 */
package com.telvarix.doctor.mvp2.activity.order;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.DrugsOrderAdapter;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.PharmacyListData;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;

import java.util.List;

/**
 * 药品订单, opened from the drug list of a pharmacy with its drugs ("drugList") and the pharmacy
 * ("tisanesCenter"). It shows the pharmacy's name and the drug order rows (DrugsOrderAdapter).
 */
public class DrugsPayActivity extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_drugs_pay;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("药品订单");
        RecyclerView rvDrugs = findViewById(R.id.rv_drugs);
        rvDrugs.setLayoutManager(new LinearLayoutManager(mContext));
        DrugsOrderAdapter drugsOrderAdapter = new DrugsOrderAdapter();
        rvDrugs.setAdapter(drugsOrderAdapter);
        // Set before the rows are supplied so the shared empty view appears if the order list has
        // nothing in it.
        setEmptyView(drugsOrderAdapter);
        Bundle extras = getIntent().getExtras();
        // Both extras are read without a null check, so the screen must be started with a bundle
        // holding a PharmacyListData under "tisanesCenter".
        PharmacyListData pharmacy = (PharmacyListData) extras.getSerializable("tisanesCenter");
        ((TextView) findViewById(R.id.tv_pharmacy_name)).setText(pharmacy.getTisanesCenterName());
        // The cast is unchecked: "drugList" must hold a serialized List of DrugsBean, or a
        // ClassCastException comes later when a row is bound.
        drugsOrderAdapter.setNewData((List<DrugsBean>) extras.getSerializable("drugList"));
    }

    @Override
    public void initListen() {
    }
}
