/*
 * Renders CommonlyUsedBean rows for a prescription list, writing name and drug detail, tinting the
 * arrow grey and, depending on the type chosen at construction, showing or hiding a label that
 * names the bean's solution category.
 */
package com.telvarix.doctor.adapter.medical;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.CommonlyUsedBean;
import com.telvarix.doctor.util.SJKJ;

/**
 * 药方
 */
public class MyPrescriptionAdapter extends BaseQuickAdapter<CommonlyUsedBean, BaseViewHolder> {
    private int type = 0;   // 0 时显示方案类型
    public MyPrescriptionAdapter(int type) {
        super(R.layout.item_my_prescritiption, null);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommonlyUsedBean CommonlyUsedBean) {
        baseViewHolder.setText(R.id.tv_prescription_name, CommonlyUsedBean.getClinicPrescriptionName())
                .setText(R.id.tv_prescription_detail, CommonlyUsedBean.getDrugsDetail());
        ImageView iv_arrow = baseViewHolder.getView(R.id.iv_arrow);
        iv_arrow.setColorFilter(Color.parseColor("#999999"));
        TextView tv_prescription_type = baseViewHolder.getView(R.id.tv_prescription_type);
        // Type 0 shows the label; any other value hides it, though its text is still set below.
        tv_prescription_type.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        // getCustomSolutions is 1-based: a value of 1 reads index 0 of the SJKJ solutions array, 2
        // reads index 1.
        baseViewHolder.setText(R.id.tv_prescription_type, SJKJ.INSTANCE.getSolutions()[CommonlyUsedBean.getCustomSolutions()-1]);

    }
}
