/*
 * Shows each handling type of a pharmacy as a text tag. The list is given at construction, and
 * convert sets only the handling-type text per item.
 */
package com.telvarix.doctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.patient.ClinicModel;

import java.util.List;

public class PharmacyDrugsTypeAdapter extends BaseQuickAdapter<ClinicModel.TisanesListBean.DoHandleListBean, BaseViewHolder> {
    /**
     * The given list becomes the adapter's data, one row per entry.
     */
    public PharmacyDrugsTypeAdapter(List<ClinicModel.TisanesListBean.DoHandleListBean> data) {
        super(R.layout.item_drugs_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClinicModel.TisanesListBean.DoHandleListBean item) {
        helper.setText(R.id.tv_type, item.getHandleType());
    }
}
