/*
 * Shows pharmacy rows with a network image, name, address and a status label whose text, colour
 * and background come from the item's bound state. A second check on the item's status greys the
 * name and marks it as disabled. Taps on the status label reach the owning screen as child clicks,
 * and the screen decides whether to bind or unbind.
 */
package com.telvarix.doctor.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.BindPharmacyBean;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.util.picutils.PicUrlUtils;

public class BindPharmacyAdapter extends BaseQuickAdapter<BindPharmacyBean, BaseViewHolder> {

    public BindPharmacyAdapter() {
        super(R.layout.item_bind_pharmacy, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindPharmacyBean item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        // The image path is resolved through PicUrlUtils, and the same placeholder is used while
        // loading and on error.
        GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(item.getImage()), R.mipmap.icon_error_place, R.mipmap.icon_error_place, ivHead, 5);
        helper.setText(R.id.tv_name, item.getClinicName());
        TextView tvName = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_introduce, item.getDetailsAddress());
        TextView tvStatus = helper.getView(R.id.tv_status);
        // ifBound 1 shows the unbind label and 0 shows the bind label. Any other value, for
        // example 2, falls through to the under-review label.
        if (item.getIfBound() == 1) {//已绑定,点击解绑
            tvStatus.setText("解绑");
            tvStatus.setTextColor(Color.parseColor("#999999"));
            tvStatus.setBackgroundResource(R.drawable.shape_unbind_bg);
        } else if (item.getIfBound() == 0) {//未绑定，点击绑定
            tvStatus.setText("绑定");
            tvStatus.setTextColor(Color.parseColor("#C96169"));
            tvStatus.setBackgroundResource(R.drawable.shape_bind_bg);
        } else {//审核中
            tvStatus.setText("审核中");
            tvStatus.setTextColor(Color.parseColor("#999999"));
            tvStatus.setBackgroundResource(R.drawable.shape_unbind_bg);
        }
        // This must run after the setText on tv_name, because it overwrites that text with a
        // suffixed name. A recycled row that once showed the suffix is reset by that earlier
        // setText.
        if (item.getStatus() == 0) {
            tvName.setTextColor(Color.parseColor("#999999"));
            tvName.setText(item.getClinicName() + "[已停用]");
        } else {
            tvName.setTextColor(Color.parseColor("#333333"));
        }
        helper.addOnClickListener(R.id.tv_status);
    }
}
