package com.telvarix.doctor.mvp2.activity.order;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.DrugsOrderAdapter;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;

/**
 * 药品订单, opened from the drug list of a pharmacy with no extras. It shows the drug order rows
 * (DrugsOrderAdapter); with nothing handed over the list stays empty and says so.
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
        setEmptyView(drugsOrderAdapter);
    }

    @Override
    public void initListen() {
    }
}
