/*
 * A two-column grid offering one shortcut entry, ClinicOperateBean, lets the user pick an item;
 * tapping an item only records its position in the adapter. The confirm button reads that position
 * back, refuses to continue while it is negative, and otherwise returns the chosen bean to the
 * caller under the "data" extra before finishing.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.ClinicOperateAdapter;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.ClinicOperateBean;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shortcut picker shown as a two-column grid. The chosen item goes back to the caller with result
 * code SELECT_QUICK_SETTING_RESPONSE.
 */
public class QuickSettingActivity extends BaseMvpActivity implements BaseQuickAdapter.OnItemClickListener {


    /**
     * Filled by QuickSettingActivity_ViewBinding from the layout returned by getContentView.
     */
    @BindView(R.id.rv_clinic_operate)
    RecyclerView rvClinicOperate;
    @BindView(R.id.bt_sure)
    Button btSure;

    /**
     * Holds both the item list and the current selection index, which the confirm button reads
     * back.
     */
    private ClinicOperateAdapter clinicOperateAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_quick_setting;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The span count of 2 makes the grid two columns wide.
        rvClinicOperate.setLayoutManager(new GridLayoutManager(mContext, 2));
        List<ClinicOperateBean> data = new ArrayList<>();
        // The list holds exactly one entry, so position 0 is the only value setSelect can receive
        // here.
        data.add(new ClinicOperateBean("我的常用方", 1, 9, R.mipmap.icon_clinic_inerrogation, "#F7F8FC"));
        clinicOperateAdapter = new ClinicOperateAdapter(data);
        rvClinicOperate.setAdapter(clinicOperateAdapter);
        clinicOperateAdapter.setOnItemClickListener(this);
        setTitleAndBar("");
    }

    @Override
    public void initListen() {
        btSure.setOnClickListener(view -> {
            // A negative index from getSelect means no item has been tapped yet, so the user gets
            // a toast and the activity stays open.
            if (clinicOperateAdapter.getSelect() < 0) {
                showToast("请选择快捷方式");
                return;
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The selected bean is stored as a Serializable, so the caller must read it back with
            // getSerializable("data").
            bundle.putSerializable("data", clinicOperateAdapter.getItem(clinicOperateAdapter.getSelect()));
            intent.putExtras(bundle);
            setResult(JumpCodeConstants.SELECT_QUICK_SETTING_RESPONSE, intent);
            finish();
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only records the tapped position; the result is sent later, when the confirm button is
        // pressed.
        clinicOperateAdapter.setSelect(position);
    }
}
