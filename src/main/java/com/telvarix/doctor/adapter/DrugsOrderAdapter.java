/*
 * The dose passes through NumUtils.replace before display, the same formatting the
 * saved-prescription list uses. Rows register no click targets, and the list starts empty until
 * the caller supplies data.
 */
package com.telvarix.doctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.util.NumUtils;

/**
 * Rows of the item_drugs_order layout: each drug's name, dose and unit.
 */
public class DrugsOrderAdapter extends BaseQuickAdapter<DrugsBean, BaseViewHolder> {

    public DrugsOrderAdapter() {
        super(R.layout.item_drugs_order, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrugsBean item) {
        helper.setText(R.id.tv_drugs_name, item.getDrugName())
                .setText(R.id.tv_dose, NumUtils.replace(item.getDosage()))
                .setText(R.id.tv_unit, item.getUnitName());
    }
}
