/*
 * Read-only list of chosen Chinese herbs: each row shows the drug name and its dosage prefixed
 * with "x", formatted by NumUtils.replace. The list starts with no data.
 */
package com.telvarix.doctor.adapter.drugs;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.util.NumUtils;

/**
 * Describe: 中药种类显示
 */

public class ChineseDrugsShowTypeAdapter extends BaseQuickAdapter<DrugsBean, BaseViewHolder> {


    public ChineseDrugsShowTypeAdapter() {
        super(R.layout.item_chinese_drugs_show, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrugsBean item) {

        helper.setText(R.id.tv_drugs_name, item.getDrugName())
              .setText(R.id.tv_drugs_num, "x" + NumUtils.replace(item.getDosage()));

    }
}
