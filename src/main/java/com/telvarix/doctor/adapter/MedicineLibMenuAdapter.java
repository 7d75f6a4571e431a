/*
 * Side menu of library categories. Each row binds the same name into two text views, and the
 * bean's selected flag decides which of them shows, along with a selection marker. The adapter
 * never changes the flag itself, so the owner sets it and refreshes to move the selection.
 */
package com.telvarix.doctor.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.MedicallBean;

public class MedicineLibMenuAdapter extends BaseQuickAdapter<MedicallBean, BaseViewHolder> {

    public MedicineLibMenuAdapter() {
        super(R.layout.item_medicine_menu, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicallBean item) {
        helper.setText(R.id.tv_name_selected, item.getMedicalDiagnosisZh());
        helper.setText(R.id.tv_normal, item.getMedicalDiagnosisZh());
        View tvNormal=helper.getView(R.id.tv_normal);
        View tvNameSelected=helper.getView(R.id.tv_name_selected);
        View viewSelected=helper.getView(R.id.view_selected);
        tvNormal.setVisibility(item.isSelected()? View.GONE :View.VISIBLE);
        tvNameSelected.setVisibility(item.isSelected()?View.VISIBLE :View.GONE);
        viewSelected.setVisibility(item.isSelected()?View.VISIBLE :View.GONE);
    }
}
