/*
 * Binds each patient record into a list row with name, nickname, source, a first or repeat visit
 * label, a date, sex, age and avatar. The constructor arguments fix, for the adapter's lifetime,
 * which date field is shown and whether the visit label is hidden, and convert reads them on every
 * bind.
 */
package com.telvarix.doctor.adapter.patient;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.View;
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

public class PatientAdapter extends BaseQuickAdapter<SuffererListBean, BaseViewHolder> {

    /**
     * When true, the visit label is made INVISIBLE, so it keeps its space in the row.
     */
    private boolean isGone;

    /**
     * Selects the date field shown: 1, 2 and 3 each pick their own field, and any other value
     * picks the default creation date.
     */
    private int type = 0;

    public PatientAdapter() {
        super(R.layout.item_patient, null);
    }

    public PatientAdapter(boolean isGone) {
        super(R.layout.item_patient, null);
        this.isGone = isGone;
    }

    public PatientAdapter(int type, boolean isGone) {
        super(R.layout.item_patient, null);
        this.type = type;
        this.isGone = isGone;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuffererListBean item) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        // Source 0 gets the first label, and every other value gets the second.
        helper.setText(R.id.tv_patient_tel, item.getSuffererSource() == 0 ? "扫码关注" : "线上咨询");
        ImageView iv_patient_sex = helper.getView(R.id.iv_patient_sex);
        ImageView iv_chat = helper.getView(R.id.iv_chat);
        // The nickname below is written to this same view.
        TextView tv_nickname = helper.getView(R.id.tv_nick_name);
        TextView tv_patient_info = helper.getView(R.id.tv_patient_info);


        // Every case formats with MM-dd, so a date on 5 March shows as 03-05 and the year is
        // dropped.
        switch (type) {
            case 1:
                helper.setText(R.id.tv_patient_time, simpleDateFormat.format(new Date(item.getCreateDate1())));
                break;
            case 2:
                helper.setText(R.id.tv_patient_time, simpleDateFormat.format(new Date(item.getPayDatetime())));
                break;
            case 3:
                helper.setText(R.id.tv_patient_time, simpleDateFormat.format(new Date(item.getSqrtTime())));
                break;
            default:
                helper.setText(R.id.tv_patient_time, simpleDateFormat.format(new Date(item.getCreateDate())));
                break;
        }
        // The visit label gets the first-visit text only when isNewSufferer is 1; any other value
        // gives the repeat-visit text.
        helper.setText(R.id.tv_patient_name, item.getSuffererName())
                .setText(R.id.tv_nick_name, item.getNickname())
                .setText(R.id.tv_patient_status, item.getIsNewSufferer() == 1 ? "初诊" : "复诊");
        helper.getView(R.id.tv_patient_status).setVisibility(isGone ? View.INVISIBLE : View.VISIBLE);

        // The chat icon shows only when a nickname is present and non-empty.
        if (item.getNickname() != null && !TextUtils.isEmpty(item.getNickname())) {
            iv_chat.setVisibility(View.VISIBLE);
        } else {
            iv_chat.setVisibility(View.GONE);
        }
        String info = "";
        // The string form of sex is compared with "0", so only that value counts as male. Any
        // other value picks the female icon, background and label.
        if (String.valueOf(item.getSex()).equals("0")) {
            iv_patient_sex.setImageResource(R.mipmap.icon_default_man);
            tv_patient_info.setBackgroundResource(R.drawable.shape_patient_sex_man);
            info += "" + "男";
        } else {
            iv_patient_sex.setImageResource(R.mipmap.icon_default_woman);
            tv_patient_info.setBackgroundResource(R.drawable.shape_patient_sex_women);
            info += "" + "女";
        }
        GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(item.getHeadimgurl()), String.valueOf(item.getSex()).equals("0") ? R.mipmap.icon_default_man : R.mipmap.icon_default_woman, iv_patient_sex);

        // For sex 0, age 35 and unit U, the text reads 男, then two spaces, 35, a space and U.
        tv_patient_info.setText(info + "  " + item.getAge() + " " + item.getAgeUnit());//0男 1女

        // A saturation of 1 leaves colors unchanged, so this filter shows the avatar in full color
        // and replaces whatever filter a recycled view carried.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1);
        iv_patient_sex.setColorFilter(new ColorMatrixColorFilter(matrix));
    }
}
