/*
 * Binds each inquiry record into a card showing its diagnosis, source, time, prescription and
 * order status.
 */
package com.telvarix.doctor.adapter.patient;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.patient.InquiryRecordModel;

public class InquiryRecordAdapter extends BaseQuickAdapter<InquiryRecordModel, BaseViewHolder> {

    public InquiryRecordAdapter() {
        super(R.layout.item_inquiry_record,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryRecordModel item) {
        TextView tv_drugs_detail = helper.getView(R.id.tv_drugs_detail);
        // A register source of 2 is labelled APP, and any other value is labelled HIS.
        helper.setText(R.id.tv_patient_disease,"【辨病】"+item.getMedicalDiagnosisName())
                .setText(R.id.tv_drugs_tips,item.getRegSource() == 2 ? "APP" : "HIS")
                .setText(R.id.tv_time,item.getOpenTime())
                .setText(R.id.tv_drugs_detail,"【药方】"+item.getDrugsDetail())
                .setText(R.id.tv_status,item.getOrderStatusValue());
        // The check uses the raw drug detail, not the prefixed text, so a null or empty detail
        // hides the prescription line even though the prefix was already set. The else branch
        // restores the line on recycled rows.
        if (TextUtils.isEmpty(item.getDrugsDetail())) {
            tv_drugs_detail.setVisibility(View.GONE);
        } else {
            tv_drugs_detail.setVisibility(View.VISIBLE);
        }
    }

}
