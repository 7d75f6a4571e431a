package com.telvarix.doctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TemporaryAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * @param layoutResId The layout resource id of each item.
     */
    public TemporaryAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Binds nothing, so every row shows the layout as inflated. The items only set the row count.
     */
    @Override
    protected void convert(BaseViewHolder helper, Integer item) {

    }
}
