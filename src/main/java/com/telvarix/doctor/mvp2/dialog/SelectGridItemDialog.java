package com.telvarix.doctor.mvp2.dialog;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.adapter.CommentGridSelectAdapter;

import java.util.List;

/**
 * Bottom two-column grid of texts; a tap reports the cell's position and closes the dialog.
 */
public class SelectGridItemDialog extends SelectItemDialog {
    public static final String TAG = SelectGridItemDialog.class.getSimpleName();

    public static SelectGridItemDialog newInstance(List<String> items) {
        return withItems(new SelectGridItemDialog(), items);
    }

    @Override
    protected RecyclerView.LayoutManager layoutManager() {
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected BaseQuickAdapter<String, BaseViewHolder> adapter(List<String> items) {
        return new CommentGridSelectAdapter(items);
    }
}
