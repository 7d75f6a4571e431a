/*
 * Lists drug search results, showing only each DrugsBean's name in a single text view.
 */
package com.telvarix.doctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DrugsBean;

public class SearchDrugsAdapter extends BaseQuickAdapter<DrugsBean, BaseViewHolder> {
    public SearchDrugsAdapter() {
        super(R.layout.item_pop_drugs, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrugsBean item) {
        helper.setText(R.id.tv_name,item.getDrugName());
    }
}
