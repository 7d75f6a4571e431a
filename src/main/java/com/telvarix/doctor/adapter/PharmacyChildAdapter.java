/*
 * Binds one pharmacy per row: logo, name, address and a score shown both as stars and as text such
 * as "4.5分". Convert is called by BaseQuickAdapter for each visible row, and the adapter holds no
 * state.
 */
package com.telvarix.doctor.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.PharmacyListData;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.util.picutils.PicUrlUtils;

public class PharmacyChildAdapter extends BaseQuickAdapter<PharmacyListData, BaseViewHolder> {
    public PharmacyChildAdapter() {
        super(R.layout.item_pharmacy_child, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PharmacyListData item) {
        // Holds the pharmacy logo.
        ImageView iv_head = helper.getView(R.id.iv_pharmacy_head);
        RatingBar ratingbar = helper.getView(R.id.ratingbar);
        TextView tv_rating_bar = helper.getView(R.id.tv_rating_bar);
        // The score arrives as a string. A null score clears both views, so a recycled
        // row shows no stale score. A non-numeric string makes parseFloat throw NumberFormatException.
        if (item.getTisanesCenterSumScore() != null) {
            ratingbar.setRating(Float.parseFloat(item.getTisanesCenterSumScore()));
            tv_rating_bar.setText(item.getTisanesCenterSumScore() + "分");
        } else {
            ratingbar.setRating(0);
            tv_rating_bar.setText("");
        }
        // The logo path is turned into a full URL by PicUrlUtils.getPicUrl before loading, with
        // icon_place as the placeholder.
        GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(item.getTisanesLogo()), R.mipmap.icon_place, iv_head);
        helper.setText(R.id.tv_pharmacy_name, item.getTisanesCenterName());
        // Name and address are set on every bind, so a recycled row is overwritten even when a
        // value is null.
        helper.setText(R.id.tv_pharmacy_address, item.getTisanesCenterAddress());
    }
}
