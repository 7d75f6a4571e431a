/*
 * Binds one drug line of a hospital prescription into a row showing the drug name, the total
 * quantity with its unit, and the daily frequency and per-dose amount. Each number goes through
 * NumUtils.replace, is wrapped in a font tag and is rendered with Html.fromHtml. The extendField1
 * text fills tv_user_type, and that view is hidden when the value is null or empty.
 * HospitalPlanDrugsAdapter uses it as the nested list for prescription types "2" and "3".
 */
package com.telvarix.doctor.adapter.prescription;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.patient.HospitalPrescriptionModel;
import com.telvarix.doctor.util.NumUtils;

public class HospitalOrderAdapter extends BaseQuickAdapter<HospitalPrescriptionModel.DiagnoseRecordVOBean.DiagnosePrescriptionListBean.PrescriptionDrugListBean, BaseViewHolder> {

    public HospitalOrderAdapter() {
        super(R.layout.item_hospital_order, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalPrescriptionModel.DiagnoseRecordVOBean.DiagnosePrescriptionListBean.PrescriptionDrugListBean item) {
        helper.setText(R.id.tv_content, item.getDrugName());
        View tvUserType = helper.getView(R.id.tv_user_type);
        // Only the numbers sit inside the font tags, so Html.fromHtml colours them while the unit
        // text keeps the default style.
        String cont = "共<font color='#C96269'>" + NumUtils.replace(item.getCount()) + "</font>" + item.getCountUnit();
        String by = "每日<font color='#C96269'>" + NumUtils.replace(item.getDayNumberTimes())+ "</font>" + "次，每次<font color='#C96269'>" +
                NumUtils.replace(item.getDosage())+ "</font>" +
                item.getDosageUnit();
        helper.setText(R.id.tv_count, Html.fromHtml(cont));
        helper.setText(R.id.tv_user_type, item.getExtendField1());
        helper.setText(R.id.tv_user, Html.fromHtml(by));
        // Visibility is set on both branches because rows are recycled, so a row hidden for one
        // drug must be shown again for the next.
        if (item.getExtendField1()!=null && !TextUtils.isEmpty(item.getExtendField1())){
            tvUserType.setVisibility(View.VISIBLE);
        }else {
            tvUserType.setVisibility(View.GONE);
        }
    }
}
