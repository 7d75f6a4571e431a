/*
 * Shows take-medicine-time options as toggle chips whose selected state mirrors each item's select
 * flag.
 */
package com.telvarix.doctor.adapter.prescription;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DoctorAdviceListBean;

public class SelectBanAdapter extends BaseQuickAdapter<DoctorAdviceListBean.TakeMedicineTimeBean, BaseViewHolder> {
    public SelectBanAdapter() {
        super(R.layout.item_select_ban);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorAdviceListBean.TakeMedicineTimeBean item) {
        TextView textView = helper.getView(R.id.tv_content);
        textView.setText(item.getBaseName());
        textView.setSelected(item.isSelect());
        // A tap flips the flag on the data item and rebinds only this row. Because the state lives
        // in the model, a recycled view picks up the right selection again.
        textView.setOnClickListener(v -> {
            item.setSelect(!item.isSelect());
            notifyItemChanged(helper.getAdapterPosition());
        });
    }
}
