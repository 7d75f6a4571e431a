/*
 * Shows medical library entries with a name and a network icon. The name source depends on a type
 * flag set by the owning screen.
 */
package com.telvarix.doctor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.MedicallBean;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.util.picutils.PicUrlUtils;

public class MedicineLibAdapter extends BaseQuickAdapter<MedicallBean, BaseViewHolder> {
    /**
     * 0 shows the diagnosis name, and any other value shows the system name.
     */
    private int type = 0;

    public MedicineLibAdapter() {
        super(R.layout.item_medicine_lib, null);
    }

    /**
     * Does not refresh the list, so the caller must set it before data arrives or refresh
     * afterwards.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicallBean item) {
        helper.setText(R.id.tv_medicine_name, type == 0 ? item.getMedicalDiagnosisZh() : item.getSystemName());
        ImageView ivMedicineCode = helper.getView(R.id.iv_medicine_code);
        // Icon lookup order: icon first, then iconClose, then an empty path resolved through
        // PicUrlUtils. A load is started in every case, so a recycled row never keeps the previous
        // entry's image request unchanged.
        if (item.getIcon() != null) {
            GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(item.getIcon()), ivMedicineCode);

        } else if (item.getIconClose() != null) {
            GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(item.getIconClose()), ivMedicineCode);
        } else {
            GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(""), ivMedicineCode);
        }
    }
}
