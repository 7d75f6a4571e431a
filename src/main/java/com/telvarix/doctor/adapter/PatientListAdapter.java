/*
 * Binds one patient per row of the patient list. Each row shows a source label, the creation date,
 * name, nickname with a chat icon, first-visit or follow-up text, sex icon and avatar, and a
 * sex-and-age line. Convert is called by BaseQuickAdapter for each visible row, and the adapter
 * keeps no state of its own.
 */
package com.telvarix.doctor.adapter;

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

public class PatientListAdapter extends BaseQuickAdapter<SuffererListBean, BaseViewHolder> {
    public PatientListAdapter(){
        super(R.layout.item_patient,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuffererListBean item) {
        // Only month and day are shown, for example "03-05". The year is dropped.
        SimpleDateFormat sdf=new SimpleDateFormat("MM-dd");
        // Source 0 shows "扫码关注" (followed by scan). Any other value shows "线上咨询" (online
        // consultation).
        helper.setText(R.id.tv_patient_tel,item.getSuffererSource()==0?"扫码关注":"线上咨询");
        ImageView iv_patient_sex=helper.getView(R.id.iv_patient_sex);
        TextView tv_patient_info=helper.getView(R.id.tv_patient_info);
        helper.setText(R.id.tv_patient_time,sdf.format(new Date(item.getCreateDate())));
        // The status view is made invisible but keeps its space. The first-visit text set below is
        // therefore bound but not seen.
        helper.getView(R.id.tv_patient_status).setVisibility(View.INVISIBLE);
        helper.setText(R.id.tv_patient_name,item.getSuffererName())
                .setText(R.id.tv_nick_name,item.getNickname())
                .setText(R.id.tv_patient_status,item.getIsNewSufferer()==1?"初诊":"复诊");
        ImageView iv_chat=helper.getView(R.id.iv_chat);
        TextView tv_nick=helper.getView(R.id.tv_nick_name);
        // The chat icon and nickname show only for a non-empty nickname. Otherwise both are GONE,
        // so a recycled row does not keep a previous nickname visible.
        if (item.getNickname()!=null&&!TextUtils.isEmpty(item.getNickname())){
            iv_chat.setVisibility(View.VISIBLE);
            tv_nick.setVisibility(View.VISIBLE);
        }else {
            iv_chat.setVisibility(View.GONE);
            tv_nick.setVisibility(View.GONE);
        }

        String sex="";
        // Compares the text form of sex with "0", so the check works whatever type getSex returns.
        // Every value other than "0" takes the female branch.
        if (String.valueOf(item.getSex()).equals("0")){
            iv_patient_sex.setImageResource(R.mipmap.icon_default_man);
            tv_patient_info.setBackgroundResource(R.drawable.shape_patient_sex_man);
            sex=sex+"男";
        }else {
            iv_patient_sex.setImageResource(R.mipmap.icon_default_woman);
            tv_patient_info.setBackgroundResource(R.drawable.shape_patient_sex_women);
            sex=sex+"女";
        }
        // The avatar URL goes through PicUrlUtils.getPicUrl. The sex-matched default icon is the
        // placeholder, so the icon set just above stays visible until the load finishes.
        GlideLoader.loadNetWorkResource(mContext,PicUrlUtils.getPicUrl(item.getHeadimgurl()),String.valueOf(item.getSex()).equals("0")?R.mipmap.icon_default_man:R.mipmap.icon_default_woman,iv_patient_sex);
        // For example, sex 0 with age 35 and unit "岁" gives "男  35 岁", with two spaces after the
        // sex.
        tv_patient_info.setText(sex+"  "+item.getAge()+" "+item.getAgeUnit());
    }
}
