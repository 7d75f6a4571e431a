/*
 * Fills a timeline row for each inquiry record with its time, diagnosis, drug details and
 * directions, hiding the connector line above the first row and below the last.
 */
package com.telvarix.doctor.adapter.patient;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.patient.InquiryRecordModel;

public class DiseaseMangerAdapter extends BaseQuickAdapter<InquiryRecordModel, BaseViewHolder> {

    public DiseaseMangerAdapter() {
        super(R.layout.item_disease_manger,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryRecordModel item) {

        View view = helper.getView(R.id.line);
        View line_top = helper.getView(R.id.line_top);
        // The bottom line is GONE on the last row, which collapses its space, while the top line
        // on row 0 is INVISIBLE and keeps its offset. Every other row shows both lines, which
        // recycled rows need to have reset.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
        if (helper.getAdapterPosition() == 0) {
            line_top.setVisibility(View.INVISIBLE);
        } else {
            line_top.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_time,item.getOpenTimeShow())
                .setText(R.id.tv_disease,"病情诊断："+item.getMedicalDiagnosisName())
                .setText(R.id.tv_detail,item.getDrugsDetail())
                .setText(R.id.tv_way,item.getDirections());
    }
}
