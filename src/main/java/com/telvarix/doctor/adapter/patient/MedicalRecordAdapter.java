/*
 * Shows each string item as a photo: PicUrlUtils turns the path into a full URL, and Glide loads
 * it into the row's image view using the adapter's context.
 */
package com.telvarix.doctor.adapter.patient;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.util.picutils.PicUrlUtils;

public class MedicalRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int maxPic = 4;

    public MedicalRecordAdapter() {
        super(R.layout.item_medical_record_photo, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String picPath) {
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        Glide.with(mContext).load(PicUrlUtils.getPicUrl(picPath)).into(iv_photo);
    }
}
