/*
 * Renders advice groups, each with a title and a FlowLayout of selectable chips, one per child
 * bean. Selection state lives in the child beans: tapping a chip flips its bean's flag and the
 * chip's selected state together, without notifying the adapter. A rebind therefore rebuilds the
 * chips with the same selections, and the caller reads the choices back from the beans.
 */
package com.telvarix.doctor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DoctorAdviceBean;
import com.telvarix.doctor.widget.FlowLayout;

import java.util.List;

public class DoctorAdviceAdapter extends BaseQuickAdapter<DoctorAdviceBean, BaseViewHolder> {
    public DoctorAdviceAdapter(@Nullable List<DoctorAdviceBean> data) {
        super(R.layout.item_doctor_advice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorAdviceBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        FlowLayout flowLayout = helper.getView(R.id.flow_child);
        // A recycled holder still holds the previous group's chips, so they are cleared before new
        // ones are added.
        flowLayout.removeAllViews();
        for (DoctorAdviceBean bean : item.getDoctorAdviceBeans()) {
            // Inflating with a null parent drops the layout params from the XML root, so new
            // params are built and set below.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_select_advice, null);
            TextView tvContent = inflate.findViewById(R.id.tv_content);
            tvContent.setText(bean.getTitle());
            LinearLayout llContent = inflate.findViewById(R.id.ll_content);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            llContent.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llContent.getLayoutParams();
            // setMargins takes pixels, so the spacing is 12 px on each side whatever the screen
            // density.
            lp.setMargins(12, 12, 12, 12);
            llContent.setLayoutParams(lp);
            flowLayout.addView(inflate);
            // The selected state is restored from the bean so that a rebuilt chip matches earlier
            // taps.
            tvContent.setSelected(bean.isSelect());
            llContent.setOnClickListener(v -> {
                bean.setSelect(!bean.isSelect());
                tvContent.setSelected(bean.isSelect());
            });
        }
    }
}
