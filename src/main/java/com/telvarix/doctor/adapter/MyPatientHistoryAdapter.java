/*
 * Binds one medical record per row of a patient-history list. For each visible row,
 * BaseQuickAdapter calls convert, which fills in the patient name, a default avatar chosen by sex,
 * the diagnosis pair, the creation time and a coloured status label. Because of
 * addOnClickListener, taps on the order-info area go to the list's child-click listener.
 */
package com.telvarix.doctor.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.MedicallBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyPatientHistoryAdapter extends BaseQuickAdapter<MedicallBean, BaseViewHolder> {
    public MyPatientHistoryAdapter(){
        super(R.layout.item_my_his_evolution,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicallBean item) {
        // A new formatter is built on every bind, and two spaces separate the date from the time.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        helper.setText(R.id.tv_patient_name,item.getSuffererName());
        TextView tv_patient_tel=helper.getView(R.id.tv_patient_status);
        // Joins the two diagnosis fields with a slash, Zh part first.
        helper.setText(R.id.tv_patient_detail,item.getMedicalDiagnosisZh()+"/"+item.getMedicalDiagnosisName());
        ImageView iv_head=helper.getView(R.id.iv_head);
        // A sex value of 1 picks the woman icon, and every other value, 0 included, picks the man
        // icon.
        iv_head.setImageResource(item.getSex()==1?R.mipmap.icon_default_woman: R.mipmap.icon_default_man);
        // createDate goes into the Date(long) constructor, so it is read as epoch milliseconds.
        helper.setText(R.id.tv_time,sdf.format(new Date(item.getCreateDate())));
        helper.addOnClickListener(R.id.rl_order_info);
        // parseColor throws IllegalArgumentException when the status colour is not in a form it
        // accepts, such as "#RRGGBB".
        tv_patient_tel.setTextColor(Color.parseColor(item.getStatusColor()));
        tv_patient_tel.setText(item.getTypeString());
    }
}
