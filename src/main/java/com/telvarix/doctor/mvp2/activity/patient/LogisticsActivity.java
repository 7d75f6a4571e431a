/*
 * Shows a list of delivery entries passed in by the caller. init() sets the title, reads the list
 * from the starting intent and hands it to a DeliveryItemAdapter in a vertical RecyclerView.
 * ButterKnife.bind in onCreate fills the view fields through LogisticsActivity_ViewBinding.
 */
package com.telvarix.doctor.mvp2.activity.patient;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.patient.DeliveryItemAdapter;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import java.util.List;

public class LogisticsActivity extends BaseMvpActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rv_delivery)
    RecyclerView rvDelivery;

    @Override
    protected int getContentView() {
        return R.layout.activity_logistics_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initListen() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("物流信息");
        // Precondition: the intent must carry extras holding a List stored as a Serializable under
        // "data". If the extras are missing or the value has another type, this line throws. The
        // raw cast means element types are not checked here.
        List list = (List) getIntent().getExtras().getSerializable("data");
        rvDelivery.setLayoutManager(new LinearLayoutManager(mContext));
        DeliveryItemAdapter adapter = new DeliveryItemAdapter();
        rvDelivery.setAdapter(adapter);
        adapter.setNewData(list);
    }
}
