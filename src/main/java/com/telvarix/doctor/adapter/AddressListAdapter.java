/*
 * Binds each AddressBean to an item_address_adapter row showing consignee name, phone and address.
 * The edit view is registered as a child click target, so the owning screen's child-click listener
 * receives edit taps.
 */
package com.telvarix.doctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.AddressBean;

public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressListAdapter() {
        // Passing null data starts the list empty; rows arrive when the caller supplies data.
        super(R.layout.item_address_adapter,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_address_name,item.getConsigneeName());
        helper.setText(R.id.tv_address_tel,item.getConsigneePhone());
        helper.setText(R.id.tv_address_detail,item.getSuffererAddress());
        helper.addOnClickListener(R.id.tv_address_edit);
    }
}
