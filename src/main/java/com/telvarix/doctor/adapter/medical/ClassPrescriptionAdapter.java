/*
 * Binds each ClassPrescriptionBean to an item_my_class_prescritiption row, showing its
 * prescription name and drug detail text; the adapter starts with no data, so items arrive later
 * through the base adapter's data setters.
 */
package com.telvarix.doctor.adapter.medical;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.medical.ClassPrescriptionBean;

public class ClassPrescriptionAdapter extends BaseQuickAdapter<ClassPrescriptionBean, BaseViewHolder> {

    public ClassPrescriptionAdapter() {
        super(R.layout.item_my_class_prescritiption, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClassPrescriptionBean InterrogationNoHandBean) {

        // Both texts come straight from the bean with no formatting.
        baseViewHolder.setText(R.id.tv_prescription_name, InterrogationNoHandBean.getPrescriptionName())
                .setText(R.id.tv_prescription_detail, InterrogationNoHandBean.getDrugsDetail());
        ImageView iv_arrow = baseViewHolder.getView(R.id.iv_arrow);
    }

}
