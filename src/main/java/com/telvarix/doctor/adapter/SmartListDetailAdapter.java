/*
 * Renders one symptom group per row: a title with a multi-select hint and a flow of tappable
 * symptom chips. The selection state lives on each SymptomListBean, so toggles survive rebinding.
 * Chips are rebuilt from scratch on every bind.
 */
package com.telvarix.doctor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.SmartGroupBean;
import com.telvarix.doctor.widget.FlowLayout;

public class SmartListDetailAdapter extends BaseQuickAdapter<SmartGroupBean, BaseViewHolder> {
    public SmartListDetailAdapter() {
        super(R.layout.item_samrt_group, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, SmartGroupBean item) {
        helper.setText(R.id.tv_tips, item.getSymptomGroupName() + "（可多选）");
        FlowLayout flowLayout = helper.getView(R.id.flow_child);
        // Clearing the flow first keeps a recycled row from stacking its old chips in front of the
        // new ones.
        flowLayout.removeAllViews();
        for (SmartGroupBean.SymptomListBean symptomListBean : item.getSymptomList()) {
            // One chip is inflated per symptom without a parent, so its layout params are supplied
            // explicitly below.
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_select_advice, null);
            TextView tv_content = v.findViewById(R.id.tv_content);
            tv_content.setText(symptomListBean.getSymptomName());
            LinearLayout ll_content = v.findViewById(R.id.ll_content);

            // New LinearLayout params are set first so that the cast on the next line is
            // guaranteed to succeed.
            ll_content.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_content.getLayoutParams();
            // These margins are in pixels, 5 on every side.
            lp.setMargins(5, 5, 5, 5);
            ll_content.setLayoutParams(lp);
            flowLayout.addView(v);
            // The chip's selected state starts from the bean each time it is bound.
            tv_content.setSelected(symptomListBean.isSelect());
            // A tap flips the bean's flag and mirrors it on the text view. No adapter refresh is
            // triggered, so only this chip changes.
            ll_content.setOnClickListener(v1 -> {
                symptomListBean.setSelect(!symptomListBean.isSelect());
                tv_content.setSelected(symptomListBean.isSelect());
            });
        }

    }
}
