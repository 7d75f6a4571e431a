/*
 * Shows past case records: patient name, phone, diagnosis names, a sex-based default avatar and
 * the creation time.
 */
package com.telvarix.doctor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.MedicallBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HistoryEvolutionAdapter extends BaseQuickAdapter<MedicallBean, BaseViewHolder> {

    public HistoryEvolutionAdapter() {
        super(R.layout.item_his_evolution, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicallBean item) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        helper.setText(R.id.tv_patient_name,item.getSuffererName());
        helper.setText(R.id.tv_patient_tel,item.getPhone());
        // Both names are joined with a slash, for example "A/B".
        helper.setText(R.id.tv_patient_detail,item.getMedicalDiagnosisName()+"/"+item.getMedicalDiagnosisZh());
        ImageView ivHead=helper.getView(R.id.iv_head);
        // Sex 1 picks the woman icon, and any other value picks the man icon.
        ivHead.setImageResource(item.getSex()==1 ?R.mipmap.icon_default_woman:R.mipmap.icon_default_man);
        // createDate is read as epoch milliseconds and shown in the device's default time zone,
        // with two spaces between date and time.
        helper.setText(R.id.tv_time, simpleDateFormat.format(new Date(item.getCreateDate())));
    }
}
