/*
 * Read-only prescription rows. One line joins drug name, dosage and unit, with the dosage wrapped
 * in a font tag so Html.fromHtml colors it separately. A second line shows the decoction method
 * only when one is set.
 */
package com.telvarix.doctor.adapter.drugs;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.util.NumUtils;

/**
 * Describe:  处方显示
 */

public class DrugsShowTypeAdapter extends BaseQuickAdapter<DrugsBean, BaseViewHolder> {


    public DrugsShowTypeAdapter() {
        super(R.layout.item_drugs_show, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrugsBean item) {
        TextView textView = helper.getView(R.id.tv_content);
        TextView tv_way = helper.getView(R.id.tv_way);
        textView.setText(Html.fromHtml(item.getDrugName() + "<font color='#C96269'>"
                + NumUtils.replace(item.getDosage()) + "</font>" + item.getUnitName()));
        // The else branch hides the line, so a recycled row never keeps another drug's decoction
        // text.
        if (item.getDecoction() != null && !TextUtils.isEmpty(item.getDecoction())) {
            tv_way.setText(item.getDecoction());
            tv_way.setVisibility(View.VISIBLE);

        }else
            tv_way.setVisibility(View.GONE);
    }
}
