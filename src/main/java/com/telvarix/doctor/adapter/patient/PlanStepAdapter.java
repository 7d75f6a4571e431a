/*
 * Draws a horizontal step indicator from a list of step names, numbering each step from 1 and
 * coloring it by its position relative to the current step. setStep stores that index and rebinds
 * every row, so convert always reads the latest value.
 */
package com.telvarix.doctor.adapter.patient;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;

import java.util.List;

public class PlanStepAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Zero-based index of the current step. It defaults to 0, which makes the first step current.
     */
    private int step;

    public PlanStepAdapter(List<String> stringList) {
        super(R.layout.item_plan_step, stringList);
    }

    public void setStep(int step) {
        this.step = step;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        View line_left = helper.getView(R.id.line_left);
        View line_right = helper.getView(R.id.line_right);
        TextView tv_step_name = helper.getView(R.id.tv_step_name);
        TextView tv_step = helper.getView(R.id.tv_step);

        helper.setText(R.id.tv_step_name, item);

        int position = helper.getAdapterPosition();

        helper.setText(R.id.tv_step, String.valueOf(position + 1));

        // The outer ends lose their connectors: there is no left line on the first step and no
        // right line on the last. INVISIBLE is used so the row spacing stays the same.
        if (position == 0) {
            line_left.setVisibility(View.INVISIBLE);
        } else {
            line_left.setVisibility(View.VISIBLE);
        }


        if (position == getData().size() - 1) {
            line_right.setVisibility(View.INVISIBLE);
        } else {
            line_right.setVisibility(View.VISIBLE);
        }

        // With step 2 in four steps, positions 0 and 1 are done with both lines themed, position 2
        // is current with only its left line themed, and position 3 is pending in gray.
        if (position < step) {
            tv_step.setTextColor(Color.WHITE);
            tv_step.setBackgroundResource(R.drawable.shape_oval_step_select);
            line_left.setBackgroundResource(R.color.theme_txt);
            line_right.setBackgroundResource(R.color.theme_txt);
            tv_step_name.setTextColor(mContext.getResources().getColor(R.color.theme_txt));

        } else if (step == position) {
            tv_step.setTextColor(Color.WHITE);
            tv_step.setBackgroundResource(R.drawable.shape_oval_step_select);
            line_left.setBackgroundResource(R.color.theme_txt);
            line_right.setBackgroundColor(Color.parseColor("#DDDDDD"));
            tv_step_name.setTextColor(mContext.getResources().getColor(R.color.theme_txt));
        } else {
            tv_step.setTextColor(mContext.getResources().getColor(R.color.lightGray));
            tv_step.setBackgroundResource(R.drawable.shape_oval_step);
            line_left.setBackgroundColor(Color.parseColor("#DDDDDD"));
            line_right.setBackgroundColor(Color.parseColor("#DDDDDD"));
            tv_step_name.setTextColor(mContext.getResources().getColor(R.color.lightGray));
        }
    }
}
