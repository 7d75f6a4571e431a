/*
 * Fills a hospital picker list, showing each HospitalBean's practice place name in one text view
 * per row.
 */
package com.telvarix.doctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.user.HospitalBean;

public class SelectHospitalAdapter extends BaseQuickAdapter<HospitalBean, BaseViewHolder> {
    public SelectHospitalAdapter() {
        super(R.layout.item_select_hospital, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalBean item) {
        helper.setText(R.id.tv_hospital, item.getPracticePlaceName());
    }
}
