/*
 * Draws one handle-type entry in the left-hand list, swapping between a normal label and a
 * highlighted label with an indicator bar according to the item's select flag.
 */
package com.telvarix.doctor.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.PharmacyData;

public class PharmacyTypeAdapter extends BaseQuickAdapter<PharmacyData, BaseViewHolder> {
    public PharmacyTypeAdapter() {
        super(R.layout.item_pharmacy_left, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, PharmacyData item) {
        // Both labels get the same text so that switching visibility needs no further text update.
        helper.setText(R.id.tv_name_selected, item.getHandleType());
        helper.setText(R.id.tv_normal, item.getHandleType());
        View tv_normal = helper.getView(R.id.tv_normal);
        View tv_name_selected = helper.getView(R.id.tv_name_selected);
        View view_selected = helper.getView(R.id.view_selected);
        // Exactly one of the two labels is visible for any item, and the bar follows the selected
        // label.
        tv_normal.setVisibility(item.isSelect() ? View.GONE : View.VISIBLE);
        tv_name_selected.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        view_selected.setVisibility(item.isSelect()? View.VISIBLE:View.GONE);
    }
}
