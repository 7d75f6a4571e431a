package com.telvarix.doctor.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.ClinicOperateBean;

import java.util.List;

/**
 * Grid of clinic operations, where each tile's background colour and icon tint depend on a role
 * code passed in by setDoctorType. A single selected position gives its tile a different
 * background. Both setters call notifyDataSetChanged, so every visible tile is rebound with the
 * new state.
 */
public class ClinicOperateAdapter extends BaseQuickAdapter<ClinicOperateBean, BaseViewHolder> {
    /**
     * -1 means no tile is selected, because no adapter position equals -1.
     */
    private int select = -1;
    //初始角色类型
    private int status = 0;

    public ClinicOperateAdapter(List<ClinicOperateBean> data) {
        super(R.layout.item_clinic_operate, data);
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ClinicOperateBean item) {
        helper.setText(R.id.tv_operate_name, item.getOpetateName());
        ImageView ivIcon = helper.getView(R.id.iv_operate_icon);
        TextView tvNum = helper.getView(R.id.tv_num);
        RelativeLayout rlBg = helper.getView(R.id.ll_operate_bg);
        // The background resource is chosen first, so the colour set below is applied to the
        // drawable the tile actually shows.
        rlBg.setBackgroundResource(helper.getAdapterPosition() == select ? R.drawable.shape_operate_select_item : R.drawable.shape_operate_item);
        ivIcon.setImageResource(item.getImgResource());
        // mutate() gives this tile its own drawable state. Without it, setColor could change other
        // tiles that share the same resource.
        GradientDrawable gradientDrawable = (GradientDrawable) rlBg.getBackground().mutate();
        //只有角色类型为1或5时可操作，其余置灰
        if (status == 1 || status == 5) {
            gradientDrawable.setColor(Color.parseColor(item.getBackgroundColorSpan()));
            // Clearing is needed because a recycled tile may still carry the grey filter from a
            // disabled binding.
            ivIcon.clearColorFilter();
            if (item.getType() == 7 && status == 5) {
                gradientDrawable.setColor(Color.parseColor("#F2F2F5"));
            }
        } else {
            gradientDrawable.setColor(Color.parseColor("#F2F2F5"));
            ivIcon.setColorFilter(Color.parseColor("#999999"));
        }
    }

    public void setDoctorType(Integer doctorType) {
        this.status = doctorType;
        notifyDataSetChanged();
    }
}
