/*
 * Binds patient records into a second row layout whose time, status and subtitle texts depend on
 * the type passed to the constructor. The subtitle first gets a source label, which types 1 to 3
 * then overwrite with counts or a timestamp. After that, the sex check sets the info background
 * and text, and the avatar is loaded with a default icon that matches the sex.
 */
package com.telvarix.doctor.adapter.patient;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.patient.SuffererListBean;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.util.picutils.PicUrlUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PatientV2Adapter extends BaseQuickAdapter<SuffererListBean, BaseViewHolder> {

    private int type;

    public PatientV2Adapter(int type) {
        super(R.layout.item_patient_v2, null);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuffererListBean item) {
        // There are two formats: MM/dd for the short date column, e.g. 03/05, and MM.dd HH:mm for
        // the subtitle timestamps, e.g. 03.05 14:30.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM.dd HH:mm");
        helper.setText(R.id.tv_patient_tel, item.getSuffererSource() == 0 ? "扫码关注" : "线上咨询");
        ImageView iv_patient_sex = helper.getView(R.id.iv_patient_sex);
        TextView tv_patient_info = helper.getView(R.id.tv_patient_info);


        switch (type) {
            // Type 1 shows the return date under a fixed status label and replaces the subtitle
            // with the consult and purchase counts, e.g. 3 and 1.
            case 1:
                helper.setText(R.id.tv_patient_time, simpleDateFormat.format(new Date(item.getReturnTime())));
                helper.setText(R.id.tv_patient_status, "复诊时间");
                helper.setText(R.id.tv_patient_tel, "咨询" + item.getRegistrationCount() + "次  购药" + item.getPayCount() + "次");
                break;
            case 2:
                // Types 2 and 3 blank the time and status views so that values from a recycled row
                // don't remain, and they put the pay or prescribing time in the subtitle.
                helper.setText(R.id.tv_patient_time, "");
                helper.setText(R.id.tv_patient_status, "");
                helper.setText(R.id.tv_patient_tel, "购药时间：" + simpleDateFormat2.format(new Date(item.getPayDatetime())));
                break;
            case 3:
                helper.setText(R.id.tv_patient_time, "");
                helper.setText(R.id.tv_patient_status, "");
                helper.setText(R.id.tv_patient_tel, "开方时间：" + simpleDateFormat2.format(new Date(item.getSqrtTime())));
                break;
            default:
                // The default keeps the source label set above and shows the creation date.
                helper.setText(R.id.tv_patient_time, simpleDateFormat.format(new Date(item.getCreateDate())));
                break;
        }
        helper.setText(R.id.tv_patient_name, item.getSuffererName());
        String info = "";
        if (String.valueOf(item.getSex()).equals("0")) {
            tv_patient_info.setBackgroundResource(R.drawable.shape_patient_sex_man);
            info += "" + "男";
        } else {
            tv_patient_info.setBackgroundResource(R.drawable.shape_patient_sex_women);
            info += "" + "女";
        }
        GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(item.getHeadimgurl()), String.valueOf(item.getSex()).equals("0") ? R.mipmap.icon_default_man : R.mipmap.icon_default_woman, iv_patient_sex);

        tv_patient_info.setText(info + "  " + item.getAge() + " " + item.getAgeUnit());//0男 1女
    }
}
