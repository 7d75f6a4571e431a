/*
 * Child rows of the expandable library menu. The parent adapter supplies each row's list and
 * handles its clicks, and each row shows the entry's diagnosis name.
 */
package com.telvarix.doctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.MedicallBean;

import java.util.List;

public class MedicineLibMenu2Adapter extends BaseQuickAdapter<MedicallBean, BaseViewHolder> {
    public MedicineLibMenu2Adapter(List<MedicallBean> data) {
        super(R.layout.item_medicine_menu_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicallBean item) {
        helper.setText(R.id.tv_name, item.getMedicalDiagnosisZh());
    }
}
