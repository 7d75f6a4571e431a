/*
 * Turns each OpenPrescriptionBean into a summary card: patient name with sex and age, diagnosis,
 * creation time, a short drug list, status text and a type label. The drug summary and type label
 * both come from the bean's drug list, with null and empty lists handled separately.
 */
package com.telvarix.doctor.adapter.medical;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.medical.OpenPrescriptionBean;
import com.telvarix.doctor.util.NumUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OpenPrescriptionAdapter extends BaseQuickAdapter<OpenPrescriptionBean, BaseViewHolder> {
    private boolean isSelect;
    /**
     * Formats creation timestamps, read as epoch milliseconds, as year.month.day hour:minute.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    public  OpenPrescriptionAdapter(int layoutResId) {
        super(layoutResId, null);

    }
    public  OpenPrescriptionAdapter(int layoutResId, boolean isSelect) {
        super(layoutResId, null);
        this.isSelect = isSelect;

    }


    @Override
    protected void convert(BaseViewHolder helper, OpenPrescriptionBean item) {

        // Sex 0 prints 男 and any other value 女; age and its unit are joined with no space.
        String pre_name = item.getSuffererName() + " " + (item.getSex() == 0 ? "男 " : "女 ") + item.getAge() + item.getAgeUnit();
        String disease =  "【辨证】" +item.getMedicalDiagnosisZh();
        String time = sdf.format(new Date(item.getCreateDate()));
        StringBuffer drugs_detail = new StringBuffer();
        drugs_detail.append("【药方】");
        // 最多列出前三味药
        for (int i = 0; item.getDrugList() != null && i < (item.getDrugList().size() > 3 ? 3 : item.getDrugList().size()); i++) {
            drugs_detail.append(((DrugsBean) item.getDrugList().get(i)).getDrugName() + NumUtils.replace(((DrugsBean) item.getDrugList().get(i)).getDosage()) + ((DrugsBean) item.getDrugList().get(i)).getUnitName() + "，");
        }
        // Drops the trailing full-width comma left by the loop; the guard skips it when nothing
        // was appended.
        if (item.getDrugList() != null && item.getDrugList().size() > 0) {
            drugs_detail.deleteCharAt(drugs_detail.length() - 1);
        }

        // The count is the full list size, not the three listed: five drugs show three names and
        // then 等5味药材.
        drugs_detail.append("等" + (item.getDrugList() == null ? 0 : item.getDrugList().size()) + "味药材");

        helper.setText(R.id.tv_pre_name, pre_name).setText(R.id.tv_disease, disease).setText(R.id.tv_drugs_detail, drugs_detail).setText(R.id.tv_time, time).setText(R.id.tv_status, item.getStatusText());

        // The first drug's handleId becomes the label; with no drugs the card is labelled 理疗方案.
        if (item.getDrugList() != null && item.getDrugList().size() > 0) {
            helper.setText(R.id.tv_prescription_type, ((DrugsBean) item.getDrugList().get(0)).getHandleId());
        } else {
            helper.setText(R.id.tv_prescription_type, "理疗方案");
        }
    }
}
