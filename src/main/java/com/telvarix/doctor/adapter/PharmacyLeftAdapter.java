/*
 * Binds one handling category per row in the left-hand column of the pharmacy picker. Two text
 * views carry the same name, and the item's select flag decides which one is visible.
 */
package com.telvarix.doctor.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.patient.ClinicModel;

public class PharmacyLeftAdapter extends BaseQuickAdapter<ClinicModel, BaseViewHolder> {
    public PharmacyLeftAdapter() {
        super(R.layout.item_pharmacy_left, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClinicModel item) {
        // Both views get the same name, so switching visibility only changes the style.
        helper.setText(R.id.tv_name_selected,item.getHandleTypeName());
        helper.setText(R.id.tv_normal,item.getHandleTypeName());
        View tv_normal = helper.getView(R.id.tv_normal);
        View tv_name_selected = helper.getView(R.id.tv_name_selected);
        View view_selected = helper.getView(R.id.view_selected);
        // Exactly one of the two text views is visible for each row, by isSelect.
        tv_normal.setVisibility(item.isSelect() ? View.GONE : View.VISIBLE);
        tv_name_selected.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        // The selection bar is hidden for every row, selected or not.
        view_selected.setVisibility(View.GONE);
    }
}
