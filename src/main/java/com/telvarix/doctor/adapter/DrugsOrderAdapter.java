package com.telvarix.doctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DrugsBean;

/**
 * Rows show the item_drugs_order layout as inflated. convert binds no item fields.
 */
public class DrugsOrderAdapter extends BaseQuickAdapter<DrugsBean, BaseViewHolder> {

    public DrugsOrderAdapter() {
        super(R.layout.item_drugs_order, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrugsBean item) {

    }
}
