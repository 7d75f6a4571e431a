/*
 * Lists consultation records with a sex icon, name, phone and the creation timestamp split into
 * separate date and time views.
 */
package com.telvarix.doctor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.InterrogationBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class InterrogationAdapter extends BaseQuickAdapter<InterrogationBean, BaseViewHolder> {

    public InterrogationAdapter() {
        super(R.layout.item_interrgation, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterrogationBean item) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("HH:mm");
        ImageView ivSex=helper.getView(R.id.iv_patient_sex);
        // Sex is a string here: only "0" gives the man icon, and anything else, including null,
        // gives the woman icon. This is the opposite of the int check in the history list.
        ivSex.setImageResource("0".equals(item.getSex()) ?R.mipmap.icon_default_man:R.mipmap.icon_default_woman);
        helper.setText(R.id.tv_patient_name, item.getSuffererName());
        helper.setText(R.id.tv_patient_tel, item.getPhone());
        // Both views format the same epoch-millisecond value, so the date and the HH:mm time
        // always describe the same moment.
        helper.setText(R.id.tv_patient_time, simpleDateFormat.format(new Date(item.getCreateDate())))
                .setText(R.id.tv_patient_time1, simpleDateFormat1.format(new Date(item.getCreateDate())));
    }
}
