/*
 * Lists saved prescriptions to choose from. Each row shows the prescription name and a joined drug
 * summary, hides its divider on the last row, and reports taps on its select button through the
 * item-child click listener.
 */
package com.telvarix.doctor.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.MedPreBean;
import com.telvarix.doctor.util.NumUtils;

import java.util.List;

public class SelectPrescriptionAdapter extends BaseQuickAdapter<MedPreBean, BaseViewHolder> {
    public SelectPrescriptionAdapter(@Nullable List<MedPreBean> data) {
        super(R.layout.item_select_prescription, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedPreBean item) {
        helper.setText(R.id.tv_name, item.getPrescriptionName());
        StringBuffer buffer = new StringBuffer();
        // Drugs are joined as name, formatted dosage and unit with a separator. An empty list
        // leaves the detail text empty.
        for (DrugsBean d : item.getDrugsList()) {
            buffer.append(d.getDrugName() + NumUtils.replace(d.getDosage()) + d.getUnitName() + "，");
        }
        if (buffer.length() > 0) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        helper.setText(R.id.tv_detail, buffer);
        // The divider is hidden only on the final row. For example, with 3 items the row at
        // position 2 has no divider.
        helper.getView(R.id.line).setVisibility(getData().size()-1 == helper.getAdapterPosition()?View.GONE:View.VISIBLE);
        helper.addOnClickListener(R.id.bt_select);
    }
}
