/*
 * Binds each PrescriptionTypeBean of a list into one cell of the given layout: the adapter base
 * calls convert once per item, which sets the cell's name text and icon image.
 */
package com.telvarix.doctor.adapter.prescription;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.PrescriptionTypeBean;

import java.util.List;

/**
 * Grid of prescription types: each cell shows the type's icon and name.
 */
public class SelectPrescriptionTypeAdapter extends BaseQuickAdapter<PrescriptionTypeBean, BaseViewHolder> {

    /**
     * layoutResId must contain tv_content and iv_icon, since convert looks both up; data may be
     * null.
     */
    public SelectPrescriptionTypeAdapter(int layoutResId, @Nullable List<PrescriptionTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrescriptionTypeBean item) {
        helper.setText(R.id.tv_content, item.getBaseName());
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // getSrcResource must return a drawable resource id, because setImageResource takes one.
        ivIcon.setImageResource(item.getSrcResource());
    }
}
