/*
 * Lists plaster items, each with a name and a dosage. A reduce button deletes its row and then
 * tells an optional listener.
 */
package com.telvarix.doctor.adapter.inquiry;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.PlasterModel;

/**
 * 贴敷界面
 */
public class PlasterAdapter extends BaseQuickAdapter<PlasterModel, BaseViewHolder> {

    /**
     * Null until setOnSetRemoveItem is called; in that case rows are still removed but no one is
     * notified.
     */
    private OnSetRemoveItem onSetRemoveItem;

    public PlasterAdapter() {
        super(R.layout.item_plaster, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlasterModel item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_diagnose, item.getDosage());

        // The position is read when the click happens; a negative value means the holder is
        // detached, and the click is ignored.
        helper.getView(R.id.iv_reduce).setOnClickListener((view) -> {
            int position = helper.getAdapterPosition();
            if (position < 0) {
                return;
            }
            remove(position);
            // The listener runs after remove, so it sees the list without the deleted item.
            if (onSetRemoveItem != null) {
                onSetRemoveItem.remove();
            }
        });
    }

    public void setOnSetRemoveItem(OnSetRemoveItem onSetRemoveItem) {
        this.onSetRemoveItem = onSetRemoveItem;
    }

    public interface OnSetRemoveItem {
        void remove();
    }
}
