/*
 * Lists diagnosis suggestions, showing each entry as its diagnosis name and its second name joined
 * by a hyphen.
 */
package com.telvarix.doctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.EzzxListBean;

public class SmartDiagnosisAdapter extends BaseQuickAdapter<EzzxListBean, BaseViewHolder> {
    public SmartDiagnosisAdapter() {
        super(R.layout.item_smart_diagnosis, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, EzzxListBean item) {
        // For example, names "A" and "B" produce the text "A-B".
        helper.setText(R.id.tv_content, item.getMedicalDiagnosisName() + "-" + item.getMedicalDiagnosisZh());
    }
}
