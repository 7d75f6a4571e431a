/*
 * Lists hospital drugs, showing each drug's name with its unit price (formatted by
 * NumUtils.replace) and its drug type name.
 */
package com.telvarix.doctor.adapter.drugs;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.util.NumUtils;

/**
 * 药品
 */
public class EditHospitalDrugsAdapter extends BaseQuickAdapter<DrugsBean, BaseViewHolder> {

    public EditHospitalDrugsAdapter() {
        super(R.layout.item_hospital_drugs, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrugsBean item) {
        // The detail line is "单价" + price + "元", then three spaces, then the type name.
        helper.setText(R.id.tv_drugs_name, item.getDrugName())
                .setText(R.id.tv_drugs_detail, "单价" + NumUtils.replace(item.getBuyingPrice()) + "元" + "   " + item.getDrugTypeName());
    }

}
