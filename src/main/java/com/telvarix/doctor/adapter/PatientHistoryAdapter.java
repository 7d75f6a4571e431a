/*
 * Binds one medical record per row of a patient-history list. Each row shows the patient name, a
 * status text with its colour, the diagnosis pair, a default avatar chosen by sex and the creation
 * time. Convert is called by BaseQuickAdapter for each visible row, and this class holds no state.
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

public class PatientHistoryAdapter extends BaseQuickAdapter<MedicallBean, BaseViewHolder> {
    public PatientHistoryAdapter(){
        super(R.layout.item_his_evolution,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicallBean item) {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        helper.setText(R.id.tv_patient_name,item.getSuffererName());
        // Despite its id, this view holds the status text and colour, not a phone number.
        TextView tv_patient_tel=helper.getView(R.id.tv_patient_tel);
        tv_patient_tel.setText(item.getTypeString());
        // parseColor throws IllegalArgumentException when getStatusColor is not a colour string it
        // accepts.
        tv_patient_tel.setTextColor(Color.parseColor(item.getStatusColor()));
        // Here the diagnosis name comes first and the Zh part second, joined by a slash.
        helper.setText(R.id.tv_patient_detail,item.getMedicalDiagnosisName()+"/"+item.getMedicalDiagnosisZh());
        ImageView iv_head=helper.getView(R.id.iv_head);
        // Only a sex value of 1 gives the woman icon. All other values give the man icon.
        iv_head.setImageResource(item.getSex()==1?R.mipmap.icon_default_woman: R.mipmap.icon_default_man);
        helper.setText(R.id.tv_time,sdf.format(new Date(item.getCreateDate())));
    }
}
