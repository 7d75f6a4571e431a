/*
 * Binds one order per row of a patient's order list. Each row shows the name, the status text and
 * colour, the diagnosis, a default avatar chosen by sex and the creation time. An unpaid order
 * shows a pay button in place of the status. The pay button is registered for the adapter's
 * child-click listener, which handles the tap.
 */
package com.telvarix.doctor.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.OrderDetailModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PatientOrderInfoAdapter extends BaseQuickAdapter<OrderDetailModel, BaseViewHolder> {
    public PatientOrderInfoAdapter(){
        super(R.layout.item_order_info_list,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailModel item) {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        helper.setText(R.id.tv_patient_name,item.getSuffererName());
        TextView tv_patient_status=helper.getView(R.id.tv_patient_status);
        TextView tv_pay=helper.getView(R.id.tv_pay);
        tv_patient_status.setText(item.getTypeString());
        // parseColor throws IllegalArgumentException when the status colour string is not in a
        // form it accepts.
        tv_patient_status.setTextColor(Color.parseColor(item.getStatusColor()));
        helper.setText(R.id.tv_patient_detail,item.getMedicalDiagnosisName());
        ImageView iv_head=helper.getView(R.id.iv_head);
        // Sex is a string here: only "1" gives the woman icon. A null sex throws
        // NullPointerException.
        iv_head.setImageResource(item.getSex().equals("1")?R.mipmap.icon_default_woman: R.mipmap.icon_default_man);
        // Order status 0 hides the status text and shows the pay button. Every other status does
        // the reverse, and both branches set both views so recycled rows stay consistent.
        if (item.getOrderStatus()==0){
            tv_patient_status.setVisibility(View.GONE);
            tv_pay.setVisibility(View.VISIBLE);
        }else {
            tv_patient_status.setVisibility(View.VISIBLE);
            tv_pay.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_time,sdf.format(new Date(item.getCreateDate())));
        // The listener is added even when the pay button is GONE. A hidden view gets no taps, so
        // only unpaid rows can fire it.
        helper.addOnClickListener(R.id.tv_pay);
    }
}
