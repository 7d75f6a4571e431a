/*
 * Lists saved prescriptions, each showing its name and one line of all its drugs.
 */
package com.telvarix.doctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.CommonlyUsedBean;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.util.NumUtils;

public class CommonlyUsedListAdapter extends BaseQuickAdapter<CommonlyUsedBean, BaseViewHolder> {

    public CommonlyUsedListAdapter() {
        super(R.layout.item_commonly_used, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonlyUsedBean item) {
        helper.setText(R.id.tv_way_name, item.getClinicPrescriptionName());
        StringBuffer stringBuffer = new StringBuffer();
        // Each drug adds name, dose (formatted by NumUtils.replace) and unit, followed by five
        // spaces, so the text ends in trailing spaces. An empty drug list leaves the detail empty.
        for (DrugsBean drugsBean : item.getDrugList()) {
            stringBuffer.append(drugsBean.getDrugName()
                    + NumUtils.replace(drugsBean.getDosage())
                    + drugsBean.getUnitName() + "     ");
        }
        helper.setText(R.id.tv_way_detail, stringBuffer);
    }
}
